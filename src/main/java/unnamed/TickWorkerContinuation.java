/*
 * Resumption step for TickWorker.doWork: keeps the resumed value in result, sets the sign bit of
 * label, and calls doWork again, passing itself.
 */
package unnamed;

import braroro.vpn.app.work.TickWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TickWorkerContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final TickWorker worker;

   public TickWorkerContinuation(TickWorker worker, Continuation line) {
      super(line);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // Whatever doWork returns is passed straight back.
      return this.worker.doWork(this);
   }
}
