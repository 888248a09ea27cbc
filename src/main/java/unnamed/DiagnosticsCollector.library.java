// Out of the build: the library part (kind 2, two UNDISPATCHED launches over a scope) that was merged into
// DiagnosticsCollector.java. No job of the app reaches it; it is kept here unchanged.

            default:
                // This constructor leaves source unset, so the scope argument is stored here for
                // invokeSuspend to read.
                DiagnosticsCollector diagnosticsCollector = new DiagnosticsCollector((CoroutineScope2) inputValue, (ProgressListener) extraValue, continuation);
                /**
                 * Each create returns a new instance, so every start of this coroutine keeps its
                 * own scope in source.
                 */
                diagnosticsCollector.source = value;
                return diagnosticsCollector;

            default: {
                // A failed resume is rethrown here, before either task is started.
                ResultChecks.throwOnFailure(result);
                // All three casts assume the types create was given; any other type throws
                // ClassCastException.
                CoroutineScope scope = (CoroutineScope) this.source;
                CoroutineScope2 owner = (CoroutineScope2) inputValue;
                ProgressListener listener = (ProgressListener) extraValue;
                // Both tasks start UNDISPATCHED, so each runs on the current thread until it first
                // suspends. The first task starts before the second.
                ScopedTask first = new ScopedTask(owner, listener, null, (byte) 1);
                StartMode start = StartMode.UNDISPATCHED;
                ClosableUtils.launch(scope, null, start, first, 1);
                // Only the second task's job is returned.
                return ClosableUtils.launch(scope, null, start, new ScopedTask(owner, listener, null, (byte) 2), 1);
            }

    /**
     * source stays null here until create assigns the scope.
     */
    public DiagnosticsCollector(CoroutineScope2 coroutineScope2, ProgressListener progressListener, Continuation continuation) {
        super(2, continuation);
        // Since kind 2 matches no explicit case, both create and invokeSuspend take their default
        // branches.
        this.kind = (byte) 2;
        this.input = coroutineScope2;
        this.extra = progressListener;
    }
