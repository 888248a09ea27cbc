// Out of the build: library bodies (kotlinx runBlocking and a job slot) that were merged into
// MultiActionCoroutine.java. No job of the app reaches them; they are kept here unchanged.

                default: {
                    // A failed resume result is rethrown before any work starts.
                    ResultSupport.throwOnFailure(result);
                    // The dispatcher is taken from the receiver scope's context under
                    // DISPATCHER_KEY. The cast fails unless that element is a DispatcherHandle.
                    ContextElement element = ((ScopeHandle) receiver).getContext().get(SharedKeys.DISPATCHER_KEY);
                    DispatcherHandle dispatcher = (DispatcherHandle) element;
                    // The job has no parent, so it is not tied to the caller's job hierarchy.
                    JobState job = new JobImplementation(true);
                    job.initParentJob(null);
                    // capturedArg is cast to TwoArgFunction and wrapped, together with the new
                    // job, in one block.
                    MergedSuspendLambda block = new MergedSuspendLambda(job, (TwoArgFunction) capturedArg, null, (byte) 13);
                    // UNDISPATCHED makes the block start on the current thread and run until its
                    // first suspension.
                    CoroutineBuilders.launch(GlobalScopes.GLOBAL, dispatcher, StartMode.UNDISPATCHED, block);
                    // Block the calling thread until the job finishes, retrying when interrupted
                    while (job.getStateValue() instanceof IncompleteState) {
                        try {
                            // A normal return from awaitBlocking ends the whole method with its
                            // value, so the loop repeats only after an interruption.
                            return BlockingCalls.awaitBlocking(dispatcher, new JoinCoroutine(job, null, (byte) 10));
                        } catch (Exception e) {
                            // Only interruption is swallowed and retried. Any other failure
                            // propagates.
                            if (!(e instanceof InterruptedException)) {
                                throw e;
                            }
                        }
                    }
                    // Reached only when the job was already complete before any wait. An
                    // exceptional completion rethrows its cause.
                    Object state = job.getStateValue();
                    // The state is read again here, and a normal completion is unboxed into the
                    // returned value.
                    if (!(state instanceof IncompleteState)) {
                        if (state instanceof ExceptionalCompletion) {
                            throw ((ExceptionalCompletion) state).cause;
                        }
                        return CoroutineBuilders.unboxState(state);
                    }
                    Errors.throwIllegalState("This job has not completed yet");
                    return null;
                }

                case 1: {
                    ResultSupport.throwOnFailure(result);
                    // receiver is the scope the new job is launched in, and capturedArg is the
                    // slot it is stored into.
                    ScopeHandle scope = (ScopeHandle) receiver;
                    JobSlot slot = (JobSlot) capturedArg;
                    // The previous job is taken out of the slot and handed to the new coroutine
                    // before the new one is launched.
                    JobHandle previous = (JobHandle) slot.current.getAndSet(null);
                    AtomicReference current = slot.current;
                    // The previous job goes into the new coroutine along with the slot. The launch
                    // comes before publishing, so the new job may already be running while the
                    // slot still reads null.
                    LaunchedJob launched = CoroutineBuilders.launchDefault(scope, null, null, new SlotJobCoroutine(previous, slot, null, (byte) 1), 3);
                    while (true) {
                        // The new job is published only if the slot is still empty. If another job
                        // got in first, this returns false. The loop repeats only when the CAS
                        // fails but the slot reads null again.
                        if (current.compareAndSet(null, launched)) {
                            return true;
                        }
                        if (current.get() != null) {
                            return false;
                        }
                    }
                }


            case 1: {
                // Each call builds a fresh instance over the same slot and continuation and then
                // sets receiver on it, so separate calls never share a receiver.
                MultiActionCoroutine coroutine = new MultiActionCoroutine((JobSlot) capturedArg, continuation, (byte) 1);
                coroutine.receiver = value;
                return coroutine;
            }

