/*
 * Walks the hash table of tag.set as a restricted suspend body. It hands each element whose slot
 * counts as full to the ValueCollector received as scope, and it writes that slot's index into
 * tag2 before each hand-off. Metadata is read one Long per group of eight slot bytes, and a slot
 * whose lowest byte is below 128 counts as full. To keep its place, the scan copies its locals
 * into fields, calls offer and returns COROUTINE_SUSPENDED. When resumed with invoked true, it
 * restores those fields and continues from the next slot.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Offers the element of every full slot of [tag]'s hash table, storing the slot index in [tag2] first.
 */
class HashTableEntryScanner(
    val tag: SetWrapper,
    val tag2: IntHolder,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * This field and the ones below save the scan position between hand-offs: label holds the
     * index holder, primary the table, secondArg the metadata, state the last group, tertiaryIndex
     * the current group, word the unread metadata bits, quaternaryHigh the group size and
     * quaternaryLow the slot.
     */
    var label: IntHolder? = null
    var primary: SetWrapper? = null
    var secondArg: LongArray? = null
    var state: Int = 0
    var tertiaryIndex: Int = 0
    var quaternaryHigh: Int = 0
    var quaternaryLow: Int = 0
    var word: Long = 0L
    var invoked: Boolean = false
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val scanner = HashTableEntryScanner(tag, tag2, completion as Continuation<Any?>)
        // The receiver passed to create is kept as scope and is cast to the collector when the
        // body runs.
        scanner.scope = value
        return scanner
    }

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0, p1 as Continuation<*>) as HashTableEntryScanner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var slot = 0
        var groupSize = 0
        var bits = 0L
        var group = 0
        val lastGroup: Int
        val metadata: LongArray
        val table: SetWrapper
        val holder: IntHolder
        val sink: ValueCollector
        var found = false
        if (invoked) {
            slot = quaternaryLow
            groupSize = quaternaryHigh
            bits = word
            group = tertiaryIndex
            lastGroup = state
            metadata = secondArg!!
            table = primary!!
            holder = label!!
            sink = scope as ValueCollector
            result.getOrThrow()
            // Continue with the slots after the one offered last
            while (true) {
                // Drops the byte of the slot just offered so the next slot's byte becomes the
                // lowest.
                bits = bits shr 8
                if (++slot >= groupSize) {
                    // Past the end of a full group that is not the last one, the scan moves to the
                    // next group and continues group by group; past the end of the last group, the
                    // walk is finished.
                    if (groupSize == 8 && group != lastGroup) {
                        group++
                        break
                    }
                    return Unit
                }
                if ((bits and 0xffL) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            result.getOrThrow()
            sink = scope as ValueCollector
            table = tag
            metadata = table.set.metadata
            // Groups are numbered 0 to size - 2: a metadata array of size 1 gives -1 and nothing
            // is scanned, and one of size 2 gives the single group 0.
            lastGroup = metadata.size - 2
            if (lastGroup < 0) {
                return Unit
            }
            holder = tag2
            group = 0
        }
        if (!found) {
            // Scan the remaining metadata groups for the next full slot
            scan@ while (true) {
                bits = metadata[group]
                // A group for which this mask test equals the constant is skipped without looking
                // at its slots.
                if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                    slot = 0
                    // The last group is cut to 7 slots and every other group has 8: with lastGroup
                    // 3, group 1 gives (1-3).inv() = 1 and ushr 31 = 0, so size 8, while group 3
                    // gives 0.inv() = -1 and ushr 31 = 1, so size 7.
                    groupSize = 8 - ((group - lastGroup).inv() ushr 31)
                    while (slot < groupSize) {
                        if ((bits and 0xffL) < 128L) {
                            break@scan
                        }
                        bits = bits shr 8
                        slot++
                    }
                    // Reaching the end of the last group without finding a full slot ends the
                    // walk.
                    if (groupSize != 8) {
                        return Unit
                    }
                }
                if (group == lastGroup) {
                    return Unit
                }
                group++
            }
        }
        // Each group covers eight slots, so group 2, slot 5 is element 21.
        val index = (group shl 3) + slot
        holder.value = index
        val element = table.set.elements[index]
        scope = sink
        label = holder
        primary = table
        secondArg = metadata
        state = lastGroup
        tertiaryIndex = group
        word = bits
        quaternaryHigh = groupSize
        quaternaryLow = slot
        // invoked tells the next run to restore these fields instead of starting again at group 0.
        invoked = true
        sink.offer(this, element)
        return COROUTINE_SUSPENDED
    }
}
