/*
 * Runs one of two suspendable text actions, chosen by a byte tag set by the constructor. Mode 0
 * passes text, position and a TextClassifier receiver to dm1.a. Mode 1 launches a j22 block
 * through jy0.f, starting at the position mapped by qy1.h.
 */
package unnamed

import android.view.textclassifier.TextClassifier

class TextClassifyAction private constructor(
    private val kind: Byte,
    private val targetText: Any,
    private val sourceText: Any,
    private val position: Long,
) {

    constructor(
        position: Long,
        classifierHost: dm1,
        text: CharSequence,
    ) : this(0, classifierHost, text, position)

    constructor(
        logic: qy1,
        position: Long,
        source: xr1,
    ) : this(1, logic, source, position)

    suspend fun invoke(receiver: Any) {
        when (kind) {
            0.toByte() -> {
                // The receiver's expected type depends on the mode, and a mismatched receiver
                // fails this cast.
                val classifier = receiver as TextClassifier
                val modColors = targetText as dm1
                val content = sourceText as CharSequence

                modColors.a(content, position, classifier)
            }

            else -> {
                val scope = receiver as oy1
                val logic = targetText as qy1

                val start = logic.h(position)
                val source = sourceText as xr1
                // The tag 4 is passed unchanged as j22's last argument.
                val block = j22(source, logic, scope, 4.toByte())

                jy0.f(start, null, block)
            }
        }
    }
}
