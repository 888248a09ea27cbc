/*
 * Runs the core's periodic tick as a platform scheduler job. schedule registers one periodic job
 * under a fixed id. Each run starts a thread that blocks on a coroutine: doWork switches to the IO
 * dispatcher and calls tick on whatever core the process currently holds. The thread then reports
 * the job finished without asking for a retry. If no core exists in the process, a run completes
 * without doing anything.
 */
package braroro.vpn.app.work;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import fyi.braroro.core.bridge.Core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppState;
import unnamed.TickWorkerContinuation;

/**
 * The core's periodic work (Core.tick: subscription expiry, order and pairing timeouts, update
 * notices), run by the platform's job scheduler every 15 minutes.
 */
public final class TickWorker extends JobService {
    public static final int JOB_ID = 1;

    // Scheduled once; a pending job is kept as it is.
    public static void schedule(Context context) {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // Scheduling under an existing id replaces the job, so without this check every app start
        // would restart the 15-minute period.
        if (scheduler.getPendingJob(JOB_ID) == null) {
            // 15 * 60 * 1000 = 900,000 ms, which is also the smallest period the platform allows
            // for a periodic job.
            scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, TickWorker.class))
                    .setPeriodic(15 * 60 * 1000L).build());
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // onStartJob is called on the main thread, so the blocking coroutine runs on a new thread;
        // returning true tells the scheduler the job stays running until jobFinished.
        new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> doWork((Continuation) continuation));
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the job still reports finished below.
                Thread.currentThread().interrupt();
            }
            // false asks for no retry; the periodic schedule alone brings the next run.
            jobFinished(params, false);
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to run the job again when it is stopped before
        // jobFinished.
        return true;
    }

    // suspend fun doWork(): the tick runs on the IO dispatcher; the result tells it succeeded.
    public final Object doWork(Continuation completion) {
        TickWorkerContinuation continuation;
        // A completion of this method's own continuation type with the top bit of label set is a
        // resume: the bit is cleared and the saved state is reused. Any other completion gets a
        // fresh continuation.
        if (completion instanceof TickWorkerContinuation && (((TickWorkerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (TickWorkerContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new TickWorkerContinuation(this, completion);
        }
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(continuation.result);
                // The label moves to 1 before the suspending call, so a resume after suspension
                // lands in case 1.
                continuation.label = 1;
                Object ticked = BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> {
                    // Without a core in this process there is nothing to tick.
                    Core core = AppState.core;
                    if (core != null) {
                        core.tick();
                    }
                    return Unit.INSTANCE;
                }, continuation);
                // A suspended withContext passes the marker up to runBlocking, which later resumes
                // doWork through the continuation.
                if (ticked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return ticked;
                }
                break;
            case 1:
                // On resume, a failure of the IO block is rethrown here instead of being reported
                // as success.
                ResultKt.throwOnFailure(continuation.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Boolean.TRUE;
    }
}
