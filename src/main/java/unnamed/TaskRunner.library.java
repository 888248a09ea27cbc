// Out of the build: library bodies (CameraX, WorkManager, androidx.activity, coroutines) that were merged
// into TaskRunner.java. No job of the app reaches them; they are kept here unchanged.

    private static void applyOutputs(SessionState state, LongSparseArray outputs) {
        // The work is delegated entirely to SessionUtils.applyOutputs; this wrapper only gives
        // dispatch case 0 a typed call.
        SessionUtils.applyOutputs(state, outputs);
    }

    private static void deliverState(TextFieldState self, ResultSink sink) {
        sink.deliver(self);
    }

    private static void removeTarget(CaptureSession self, CaptureTarget target) {
        // A target is removed from both the pending set and the tagged map, and removing an absent
        // target from either changes nothing.
        RequestRegistry registry = self.registry;
        ((HashSet) registry.pending).remove(target);
        ((ArrayMap) registry.tagged).remove(target);
    }

    /**
     * The frame id is read before submitting, so the wait is tied to the id current at call time.
     * The tag becomes a readable label only once submit returns. If submit throws, the callback
     * fails with that exception. Either way, the result is then passed on to deferred.
     */
    private static void awaitSessionUpdate(CaptureSession self, ResultFuture deferred) {
        long current = self.frameId();
        ResultFuture future = new ResultFuture();
        future.future = new PendingFuture();
        FutureCallback command = new FutureCallback(future);
        // The future and its callback refer to each other: the future holds the callback that
        // later completes or fails it.
        future.callback = command;
        Object target = FormatKt.class;
        future.tag = target;

        try {
            self.submit(new SessionUpdate(current, future));
            // The label carries the frame id read at the start, so id 42 gives the tag
            // waitForSessionUpdateId:42.
            future.tag = "waitForSessionUpdateId:" + current;
        } catch (Exception e) {
            // There is no rethrow here: the submit failure reaches deferred through the callback
            // instead of leaving this method.
            command.fail(e);
        }

        DurationOps.propagate(command, deferred);
    }

    /**
     * Matches are collected first and removed after the loop, because removing from the HashSet
     * other than through its iterator would throw ConcurrentModificationException. A watcher that
     * matches is dropped, so it sees at most one matching result.
     */
    private static void dropMatchedWatchers(ResultListeners listeners, TotalCaptureResult result) {
        HashSet matched = new HashSet();
        HashSet watchers = (HashSet) listeners.listeners;
        Iterator iterator = watchers.iterator();

        while (iterator.hasNext()) {
            ResultWatcher watcher = (ResultWatcher) iterator.next();
            if (watcher.matches(result)) {
                matched.add(watcher);
            }
        }

        // The isEmpty check only skips a removeAll that would change nothing.
        if (!matched.isEmpty()) {
            watchers.removeAll(matched);
        }
    }

    private static void dispatchInfo(ResultDispatcher self, CaptureInfo resource) {
        self.dispatch(resource);
    }

    /**
     * The Surface was built on this texture, so it is released first.
     */
    private static void releaseSurface(Surface surface, SurfaceTexture texture) {
        surface.release();
        texture.release();
    }

    /**
     * The log line and refresh() run even for an unknown key. A retained entry stays in the table,
     * marked inactive; any other entry is removed.
     */
    private static void deactivateUseCase(CaptureManager self, String key) {
        self.log("Use case " + key + " INACTIVE", null);
        LinkedHashMap registered = (LinkedHashMap) self.table.useCases;
        // containsKey guards the get, so an unknown key never reaches the cast or the field
        // writes.
        if (registered.containsKey(key)) {
            UseCaseEntry useCase = (UseCaseEntry) registered.get(key);
            useCase.active = false;
            // A retained entry keeps its insertion position in the LinkedHashMap, since only its
            // flag changes.
            if (!useCase.retained) {
                registered.remove(key);
            }
        }

        self.refresh();
    }

    /**
     * Each camera id becomes its own single-id CameraInfo, so ids {"0", "1"} give two entries. On
     * CameraException the listeners get a null list with the error, and deferred fails with the
     * same error object.
     */
    private static void refreshCameraList(CameraListSource self, ResultFuture deferred) {
        try {
            // cameraIds runs inside the try, so a CameraException from the provider takes the
            // failure path before any list is built.
            String[] rawIds = ((CameraIdProvider) self.provider).cameraIds();
            // The list is sized to the id count. An empty id array gives an empty list that is
            // still published and still completes deferred.
            ArrayList cameras = new ArrayList(rawIds.length);

            for (int index = 0; index < rawIds.length; ++index) {
                String[] single = new String[]{rawIds[index]};
                ArrayList ids = ArrayUtils.listOf(single);
                cameras.add(new CameraInfo(ids, null));
            }

            Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + CollectionJoiner.joinToString(cameras, null, null, null, null, 63));
            // Listeners are published to before deferred is settled, on success and failure alike.
            self.publish(cameras, null);
            deferred.complete(cameras);
        } catch (CameraException e) {
            // The log gets the provider's exception, while listeners and deferred get a
            // CameraError that wraps it.
            Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e);
            CameraError error = new CameraError(e);
            self.publish(null, error);
            deferred.fail(error);
        }
    }

    private static void registerListener(CameraSession self, ChangeListener listener) {
        // Registration goes through the session's holder, while unregistration in case 10 goes
        // straight to the owner's registry.
        self.holder().registry().register(listener);
    }

    private static void unregisterListener(CameraOwner self, CameraListener listener) {
        self.registry().unregister(listener);
    }

    /**
     * Runs under the pool lock. When the last session leaves, primary is closed and cleared along
     * with pendingCallback, so the next session starts from none. Removing an absent session still
     * runs the emptiness check.
     */
    private static void releaseSession(CameraPool self, CameraSession sess) {
        synchronized (self.lock) {
            self.sessions.remove(sess);
            if (self.sessions.isEmpty()) {
                self.primary.close(null);
                self.primary = null;
                self.pendingCallback = null;
            }
        }
    }

    /**
     * Callback tables are cleared under their own lock before the scheduler stops. deferred
     * completes only after every step has run. If a step throws, the exception leaves this method
     * and deferred is not completed here.
     */
    private static void shutdownWorker(CameraWorker self, ResultFuture deferred) {
        CameraPresenceTracker runtime = self.runtime;
        CallbackRegistry registry = runtime.registry;
        // All four tables and the released flag change inside one lock, so another thread holding
        // registry.lock sees either none or all of the reset.
        synchronized (registry.lock) {
            registry.frames.clear();
            registry.outputs.clear();
            registry.pending.clear();
            registry.errors.clear();
            registry.released = false;
        }

        // The scheduler stops after the tables are cleared and outside the registry lock.
        runtime.scheduler.stop();
        // The executor and thread are shut down only when a thread exists; with no thread, only
        // the tables and the scheduler are handled.
        if (self.thread != null) {
            Executor executor = self.executor;
            // An executor of any other type is left running.
            if (executor instanceof ShutdownExecutor) {
                ShutdownExecutor shutdownExecutor = (ShutdownExecutor) executor;
                Object lock = shutdownExecutor.lock;
                // The isShutdown check and the shutdown call sit under the same lock, so
                // concurrent callers shut the executor down once.
                synchronized (lock) {
                    if (!shutdownExecutor.executor.isShutdown()) {
                        shutdownExecutor.executor.shutdown();
                    }
                }
            }

            // quit runs only after the executor has been shut down or found already shut down.
            self.thread.quit();
        }

        deferred.complete(null);
    }

    /**
     * The UUID is used in its string form as the release key.
     */
    private static void releaseHandle(ServiceHandle self, UUID id) {
        String key = id.toString();
        // UUID.toString gives the canonical 36-character hyphenated form, and that string is the
        // key passed on.
        ClosableUtils.release(self, key);
    }

    private static void postBackCallback(BackDispatcher self, BackCallbackController callback) {
        // The callback is not run here; it is wrapped together with the dispatcher and posted to
        // the dispatcher's executor.
        self.executor.post(new BackRunnable(callback, self));
    }

    /**
     * Every item receives exactly one result: a SizedMatch carrying the predicate's size on a
     * match, otherwise the shared NoMatch.INSTANCE.
     */
    private static void deliverMatches(List items, Matcher matcher) {
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            Item entry = (Item) iterator.next();
            // subject is read inside the loop, so each item is tested against the matcher's
            // subject as it is when that item is reached.
            Object subject = matcher.subject;
            MatchResult result;
            if (entry.predicate.test(subject)) {
                result = new SizedMatch(entry.predicate.size());
            } else {
                result = NoMatch.INSTANCE;
            }
            // Each result goes to that entry's own acceptor, in list order.
            entry.acceptor.accept(result);
        }
    }

    /**
     * The new surface becomes the output's target and is recorded under its slot.
     */
    private static void attachSurface(PreviewHolder self, SurfaceRequest slot) {
        // The callback holds both the holder and the slot, with byte 1; attachBackSurface builds
        // the same kind of callback with byte 2.
        Surface surface = slot.createSurface(self.config, new SurfaceCallback(self, slot, (byte) 1));
        self.output.setSurface(surface);
        self.surfaces.put(slot, surface);
    }

    /**
     * pending is incremented before the guards, so it counts this request even if a check throws.
     * The buffer size is set before the Surface wraps the texture, so for a 1920x1080 request the
     * producer gets 1920x1080 buffers.
     */
    private static void provideSurface(PreviewHolder self, SurfaceSpec request) {
        // pending counts provide requests on this holder, and nothing in this method lowers it.
        self.pending++;
        TextureOutput output = self.output;
        Guard.check(output.lock, true);
        Guard.checkNotNull(output.config);
        // The texture wraps the output's textureId, so the frames produced through this Surface
        // land in that GL texture.
        SurfaceTexture captureTexture = new SurfaceTexture(output.textureId);
        Size size = request.size;
        captureTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface captureSurface = new Surface(captureTexture);
        SurfaceConfig config = self.config;
        // configure is called before provide and with the same SurfaceConfig; the request receives
        // the Surface only in provide.
        request.configure(config, new ConfigureCallback(self, request, (byte) 2));
        // ProvideCallback holds the texture and its surface alongside the holder and the request.
        request.provide(captureSurface, config, new ProvideCallback(self, request, captureTexture, captureSurface));
        // The frame listener is attached only after the surface has been handed to the request.
        captureTexture.setOnFrameAvailableListener(self, self.handler);
    }

    /**
     * Blocks on terminationFuture. A normal completion decrements idCounter and reports
     * termination. Any exception is logged with the creation stack trace, then rethrown as
     * IllegalArgumentException. Its closed and useCount values are read under the lock, so they
     * come from one moment.
     */
    private static void checkTermination(SizeCropTransform self, String creationStackTrace) {
        try {
            self.terminationFuture.get();
            self.finish(SizeCropTransform.idCounter.decrementAndGet(), SizeCropTransform.activeCount.get(), "Surface terminated");
        } catch (Exception throwable) {
            Logs.warn("DeferrableSurface", "Unexpected surface termination for " + self + "\nStack Trace:\n" + creationStackTrace);
            synchronized (self.lock) {
                Object[] args = new Object[]{self, self.closed, self.useCount};
                String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", args);
                // throwable becomes the cause, so the original failure stays in the stack trace of
                // the new exception.
                throw new IllegalArgumentException(message, throwable);
            }
        }
    }

    /**
     * front chooses the front texture id, otherwise the back one. Only the back texture gets a
     * frame listener; the front texture is only stored.
     */
    private static void provideBackSurface(PreviewHolder2 self, SurfaceSpec request) {
        // The accounting matches provideSurface: pending rises first, even if the guards below
        // throw.
        self.pending++;
        BackOutput output = self.output;
        boolean front = request.front;
        Size size = request.size;
        Guard.check(output.lock, true);
        Guard.checkNotNull(output.config);
        int textureId = front ? output.frontTextureId : output.backTextureId;
        SurfaceTexture captureTexture = new SurfaceTexture(textureId);
        captureTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface captureSurface = new Surface(captureTexture);
        // BackProvide gets the holder, texture and surface, but not the request.
        BackProvide listener = new BackProvide(self, captureTexture, captureSurface);
        // provide runs before the texture is stored, so the front or back field changes only after
        // the request has the surface.
        request.provide(captureSurface, self.config, listener);
        if (front) {
            self.frontTexture = captureTexture;
        } else {
            self.backTexture = captureTexture;
            // The holder is the frame listener, and its frames are delivered on self.handler.
            captureTexture.setOnFrameAvailableListener(self, self.handler);
        }
    }

    private static void attachBackSurface(PreviewHolder2 self, SurfaceRequest slot) {
        // This works like attachSurface but for PreviewHolder2, with byte 2 in the callback.
        Surface surface = slot.createSurface(self.config, new SurfaceCallback(self, slot, (byte) 2));
        self.output.setSurface(surface);
        self.surfaces.put(slot, surface);
    }

    private static void resumeCoroutine(CancellableCoroutine self, CoroutineResult result) {
        self.resumeWith(result);
    }

    /**
     * existing is always closed; replacement may be null and is then skipped.
     */
    private static void closeBoth(Releasable existing, Releasable replacement) {
        // If existing.close throws, replacement is not closed.
        existing.close();
        if (replacement != null) {
            replacement.close();
        }
    }

    private static void collectActive(VpnController self, Registration registration) {
        Set active = new HashSet();
        if (self != null) {
            active.addAll((LinkedHashSet) self.active);
        }

        ((ActionHandler) registration.target).getClass();
    }

    /**
     * The entry's key is the listener to notify.
     */
    private static void notifyListener(Map.Entry mapping, ValueHolder cached) {
        Listener listener = (Listener) mapping.getKey();
        // Only the entry's key is used, and its value is ignored.
        listener.onValue(cached.value);
    }

    /**
     * Nothing is delivered when the source has no current value.
     */
    private static void deliverCurrent(SubscriptionInfo self, ValueSink observer) {
        ValueHolder cached = (ValueHolder) ((ObservableSource) self.source).current();
        // Only a null holder counts as no value; a holder whose value is null is still delivered.
        if (cached != null) {
            observer.accept(cached.value);
        }
    }

                /**
                 * Each case casts first and second to the types its method expects, so a
                 * mismatched pair fails with ClassCastException before the method runs.
                 */
                case 0:
                    applyOutputs((SessionState) this.first, (LongSparseArray) this.second);
                    return;

                case 1:
                    deliverState((TextFieldState) this.first, (ResultSink) this.second);
                    return;

                case 2:
                    removeTarget((CaptureSession) this.first, (CaptureTarget) this.second);
                    return;

                case 3:
                    awaitSessionUpdate((CaptureSession) this.first, (ResultFuture) this.second);
                    return;

                case 4:
                    dropMatchedWatchers((ResultListeners) this.first, (TotalCaptureResult) this.second);
                    return;

                case 5:
                    dispatchInfo((ResultDispatcher) this.first, (CaptureInfo) this.second);
                    return;

                /**
                 * first is the Surface and second the SurfaceTexture, which matches the order in
                 * which releaseSurface frees them.
                 */
                case 6:
                    releaseSurface((Surface) this.first, (SurfaceTexture) this.second);
                    return;

                case 7:
                    deactivateUseCase((CaptureManager) this.first, (String) this.second);
                    return;

                case 8:
                    refreshCameraList((CameraListSource) this.first, (ResultFuture) this.second);
                    return;

                case 9:
                    registerListener((CameraSession) this.first, (ChangeListener) this.second);
                    return;

                case 10:
                    unregisterListener((CameraOwner) this.first, (CameraListener) this.second);
                    return;

                case 11:
                    releaseSession((CameraPool) this.first, (CameraSession) this.second);
                    return;

                /**
                 * If a shutdown step throws, the exception leaves this dispatch too, and deferred
                 * is left unsettled.
                 */
                case 12:
                    shutdownWorker((CameraWorker) this.first, (ResultFuture) this.second);
                    return;

                case 13:
                    releaseHandle((ServiceHandle) this.first, (UUID) this.second);
                    return;

                case 14:
                    postBackCallback((BackDispatcher) this.first, (BackCallbackController) this.second);
                    return;

                case 15:
                    deliverMatches((List) this.first, (Matcher) this.second);
                    return;

                case 16:
                    attachSurface((PreviewHolder) this.first, (SurfaceRequest) this.second);
                    return;

                case 17:
                    provideSurface((PreviewHolder) this.first, (SurfaceSpec) this.second);
                    return;

                /**
                 * This case blocks the calling thread until the surface's termination future
                 * finishes.
                 */
                case 18:
                    checkTermination((SizeCropTransform) this.first, (String) this.second);
                    return;

                case 19:
                    provideBackSurface((PreviewHolder2) this.first, (SurfaceSpec) this.second);
                    return;

                case 20:
                    attachBackSurface((PreviewHolder2) this.first, (SurfaceRequest) this.second);
                    return;

                case 23:
                    resumeCoroutine((CancellableCoroutine) this.first, (CoroutineResult) this.second);
                    return;

                case 24:
                    closeBoth((Releasable) this.first, (Releasable) this.second);
                    return;

                case 25:
                    collectActive((VpnController) this.first, (Registration) this.second);
                    return;

                case 26:
                    notifyListener((Map.Entry) this.first, (ValueHolder) this.second);
                    return;

                case 27:
                    deliverCurrent((SubscriptionInfo) this.first, (ValueSink) this.second);
                    return;
