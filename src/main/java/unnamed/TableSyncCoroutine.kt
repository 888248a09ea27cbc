/*
 * Two suspend bodies run against the DbConnection passed in as the create value and kept in tag.
 * Both first ask the connection whether it is already in a transaction, and if so they do nothing
 * more. Otherwise, label 0 runs a SuspendInvokeContinuation with label 4 inside an IMMEDIATE
 * transaction and returns the set it yields. Any other label compares TableTracker's per-table
 * counts with the recorded states under its lock and, if a table changed, applies the resulting
 * ADD/REMOVE list through TriggerUpdateBlock in an IMMEDIATE transaction. invoked counts steps: 0
 * before the first call, 1 while waiting on isInTransaction and 2 while waiting on the
 * transaction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs on a database connection: [label] 0 collects the invalidated tables,
 * any other [label] applies pending changes of the observed tables.
 */
class TableSyncCoroutine(
  val repository: TableTracker,
  completion: Continuation<Any?>?,
  val label: Byte,
) : SuspendLambda(2, completion),
  Function2<Any?, Any?, Any?> {

  /**
   * Resuming with a step other than 0, 1 or 2 throws IllegalStateException.
   */
  var invoked: Byte = 0
  var tag: Any? = null

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val continuation = completion as Continuation<Any?>
    return when (label.toInt()) {
      // Every label other than 0 becomes 1, and the connection given as the create value is kept
      // in tag.
      0 -> TableSyncCoroutine(repository, continuation, 0).also { it.tag = value }
      else -> TableSyncCoroutine(repository, continuation, 1).also { it.tag = value }
    }
  }

  override fun invoke(p0: Any?, p1: Any?): Any? =
    (create(p0, p1 as Continuation<*>) as TableSyncCoroutine).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(result: Result<Any?>): Any? = when (label.toInt()) {
    0 -> {
      val flow: DbConnection
      val inTransaction: Any?
      when (invoked.toInt()) {
        0 -> {
          result.getOrThrow()
          flow = tag as DbConnection
          tag = flow
          invoked = 1
          // The connection stays in tag so that step 1 can recover it after a suspension.
          inTransaction = flow.isInTransaction(this)
          if (inTransaction === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }

        1 -> {
          flow = tag as DbConnection
          inTransaction = result.getOrThrow()
        }

        2 -> {
          return try {
            // A SQLException from the transaction arriving after suspension also yields the empty
            // set, just as one thrown before suspending.
            result.getOrThrow() as Set<*>
          } catch (e: SQLException) {
            EmptyTableSet.INSTANCE
          }
        }

        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      if (inTransaction as Boolean) {
        EmptyTableSet.INSTANCE
      } else {
        val invalidated = try {
          val snapshot = SuspendInvokeContinuation(repository, null, 4)
          // The connection is not needed once the transaction starts, so tag is cleared before
          // suspending.
          tag = null
          invoked = 2
          flow.runTransaction(TransactionMode.IMMEDIATE, snapshot, this)
        } catch (e: SQLException) {
          return EmptyTableSet.INSTANCE
        }
        if (invalidated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        invalidated as Set<*>
      }
    }

    else -> {
      val flow: DbConnection
      val inTransaction: Any?
      when (invoked.toInt()) {
        0 -> {
          result.getOrThrow()
          flow = tag as DbConnection
          tag = flow
          invoked = 1
          inTransaction = flow.isInTransaction(this)
          if (inTransaction === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }

        1 -> {
          flow = tag as DbConnection
          inTransaction = result.getOrThrow()
        }

        2 -> {
          // In this body a transaction failure is rethrown here, unlike label 0, which maps
          // SQLException to an empty set.
          result.getOrThrow()
          return Unit
        }

        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      if (!(inTransaction as Boolean)) {
        val cvar = repository.tableStates as PlatformLock
        val workSource = cvar.counts as LongArray
        val lock = cvar.lock as ReentrantLock
        // The counts and states are read and written only while the lock is held, and the lock is
        // released before any transaction runs.
        lock.lock()
        // Per table: ADD when it became observed, REMOVE when it stopped, NO_OP otherwise
        val delta: Array<UpdateKind?>? = try {
          // needsSync is cleared whenever it was set, even if no table turns out to have changed.
          if (!cvar.needsSync) {
            null
          } else {
            cvar.needsSync = false
            val length = workSource.size
            val updates = arrayOfNulls<UpdateKind>(length)
            var changed = false
            for (index in 0 until length) {
              // Worked example: counts [2, 0, 0] with states [false, false, true] give [ADD,
              // NO_OP, REMOVE], and the states become [true, false, false].
              val active = workSource[index] > 0L
              val states = cvar.states as BooleanArray
              if (active != states[index]) {
                states[index] = active
                updates[index] = if (active) UpdateKind.ADD else UpdateKind.REMOVE
                changed = true
              } else {
                updates[index] = UpdateKind.NO_OP
              }
            }
            // When nothing changed the delta is null, and no transaction is started.
            if (changed) updates else null
          }
        } finally {
          lock.unlock()
        }
        if (delta != null) {
          val snapshot = TriggerUpdateBlock(
            delta,
            repository,
            flow,
            null,
          )
          tag = null
          invoked = 2
          if (flow.runTransaction(TransactionMode.IMMEDIATE, snapshot, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
          }
        }
      }
      Unit
    }
  }
}
