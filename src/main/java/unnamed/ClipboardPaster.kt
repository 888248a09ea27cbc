/*
 * Moves text between an editor and either its text action handler or the system clipboard.
 * onSelectionGesture waits for a selection and hands its packed range and text to the handler on
 * that handler's dispatcher. paste reads the first clipboard item and rebuilds span styles that
 * were stored as Base64-encoded parcels in Annotation spans. It then rebuilds the editor's text
 * around the cursor with the pasted annotated text and notifies the value listener. Both methods
 * return without effect when a needed provider, clip or text is missing.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

import kotlinx.coroutines.withContext

class ClipboardPaster(private val editor: TextFieldScrollState) {

    suspend fun onSelectionGesture() {
        editor.awaitSelection()
        val selected = editor.selectedTextWithRange() ?: return
        val text = selected.name as String
        val range = (selected.value as TextRanges).packedValue
        val provider = editor.textActionHandler ?: return
        val handler = provider as DefaultTextActionHandler
        // Empty text or a collapsed range (start equal to end) means nothing is selected, so the
        // handler is not called.
        if (text.isEmpty() || TextRanges.getCollapsed(range)) return
        withContext(handler.dispatcher) {
            handler.handle(range, text)
        }
    }

    suspend fun paste() {
        val clipboard = editor.clipboardProvider ?: return
        val clip = (clipboard as AndroidClipboardProvider).host.clipboardManager().primaryClip
            ?.let { ClipboardHolder(it) } ?: return

        val item = clip.data.getItemAt(0)
        val sourceText = item?.text
        // Plain clipboard text becomes an unstyled AnnotatedText. Spanned text keeps only the
        // Annotation spans under the style key, and each becomes one styled range over the same
        // start and end offsets.
        val sourceAnnotated = when (sourceText) {
            null -> null
            !is Spanned -> AnnotatedText(sourceText.toString())
            else -> {
                val styles = sourceText.getSpans(0, sourceText.length, Annotation::class.java)
                val ranges = styles.mapNotNull { span ->
                    if (span.key != "androidx.compose.text.SpanStyle") return@mapNotNull null
                    val start = sourceText.getSpanStart(span)
                    val end = sourceText.getSpanEnd(span)
                    val parcel = Parcel.obtain()
                    // The annotation value is Base64 text; its decoded bytes are loaded into the
                    // parcel and the read position is rewound to 0 before parsing.
                    val bytes = Base64.decode(span.value, 0)
                    parcel.unmarshall(bytes, 0, bytes.size)
                    parcel.setDataPosition(0)

                    // Every style field starts unspecified or null, so a tag absent from the
                    // parcel leaves that attribute unset in the resulting style.
                    var color = ColorValues.UNSPECIFIED
                    var fontSize = TextUnits.UNSPECIFIED
                    var fontWeight: FontWeightValue? = null
                    var fontStyle: FontStyleValue? = null
                    var fontSynthesis: FontSynthesisValue? = null
                    var fontFeatureSettings: String? = null
                    var letterSpacing = TextUnits.UNSPECIFIED
                    var baselineShift: BaselineShiftValue? = null
                    var geometricTransform: GeometricTransform? = null
                    var background = ColorValues.UNSPECIFIED
                    var decoration: TextDecorationValue? = null
                    var shadow: ShadowSpec? = null

                    // Each field is a tag byte followed by its payload; unknown tags are ignored
                    while (parcel.dataAvail() > 1) {
                        // Each case first checks that enough bytes remain for its payload; a short
                        // payload ends parsing of this span and keeps the fields read so far.
                        when (parcel.readByte().toInt()) {
                            1 -> {
                                if (parcel.dataAvail() < 8) break
                                color = parcel.readLong()
                                // The low 6 bits of the colour are treated as a tag. Values of 16
                                // or more are raised by one while the upper bits are kept, e.g.
                                // low bits 20 become 21.
                                val colorSpace = color and 0x3fL
                                if (colorSpace >= 16L) {
                                    color = color and 0x3fL.inv() or (colorSpace + 1L)
                                }
                            }
                            2 -> {
                                if (parcel.dataAvail() < 5) break
                                // The unit byte selects one of two unit types; any other byte
                                // leaves the font size unspecified.
                                val unitType = when (parcel.readByte().toInt()) {
                                    1 -> 4294967296L
                                    2 -> 8589934592L
                                    else -> 0L
                                }
                                fontSize = if (TextUnitTypes.isSame(unitType, 0L)) {
                                    TextUnits.UNSPECIFIED
                                } else {
                                    TextUnitPacker.pack(parcel.readFloat(), unitType)
                                }
                            }
                            3 -> {
                                if (parcel.dataAvail() < 4) break
                                fontWeight = FontWeightValue(parcel.readInt())
                            }
                            4 -> {
                                if (parcel.dataAvail() < 1) break
                                val styleByte = parcel.readByte().toInt()
                                // Only a style byte of 1 gives style 1; every other byte gives 0.
                                fontStyle = FontStyleValue(if (styleByte == 1) 1 else 0)
                            }
                            5 -> {
                                if (parcel.dataAvail() < 1) break
                                // Byte values 1, 3 and 2 map to their synthesis codes, and any
                                // other byte maps to 0.
                                val synthesis = when (parcel.readByte().toInt()) {
                                    1 -> 65535
                                    3 -> 2
                                    2 -> 1
                                    else -> 0
                                }
                                fontSynthesis = FontSynthesisValue(synthesis)
                            }
                            6 -> {
                                fontFeatureSettings = parcel.readString()
                            }
                            7 -> {
                                if (parcel.dataAvail() < 5) break
                                // Decoded the same way as the font size in tag 2.
                                val unitType = when (parcel.readByte().toInt()) {
                                    1 -> 4294967296L
                                    2 -> 8589934592L
                                    else -> 0L
                                }
                                letterSpacing = if (TextUnitTypes.isSame(unitType, 0L)) {
                                    TextUnits.UNSPECIFIED
                                } else {
                                    TextUnitPacker.pack(parcel.readFloat(), unitType)
                                }
                            }
                            8 -> {
                                if (parcel.dataAvail() < 4) break
                                baselineShift = BaselineShiftValue(parcel.readFloat())
                            }
                            9 -> {
                                // Two floats, read as scale then skew, need 8 bytes.
                                if (parcel.dataAvail() < 8) break
                                val scaleX = parcel.readFloat()
                                val skewX = parcel.readFloat()
                                geometricTransform = GeometricTransform(scaleX, skewX)
                            }
                            10 -> {
                                if (parcel.dataAvail() < 8) break
                                background = parcel.readLong()
                                val colorSpace = background and 0x3fL
                                if (colorSpace >= 16L) {
                                    background = background and 0x3fL.inv() or (colorSpace + 1L)
                                }
                            }
                            // Bit 1 of the mask is underline and bit 2 is line-through. For
                            // example, mask 3 sets both, and the two are merged into one
                            // decoration by OR-ing their masks.
                            11 -> {
                                if (parcel.dataAvail() < 4) break
                                val mask = parcel.readInt()
                                val lineThrough = (mask and 2) != 0
                                val underline = (mask and 1) != 0
                                decoration = if (lineThrough && underline) {
                                    var combined = 0
                                    for (part in listOf(TextDecorationValue.LINE_THROUGH, TextDecorationValue.UNDERLINE)) {
                                        combined = combined or part.mask
                                    }
                                    TextDecorationValue(combined)
                                } else if (lineThrough) {
                                    TextDecorationValue.LINE_THROUGH
                                } else if (underline) {
                                    TextDecorationValue.UNDERLINE
                                } else {
                                    TextDecorationValue.NONE
                                }
                            }
                            12 -> {
                                // The 20 bytes cover the 8-byte colour and three 4-byte floats: x
                                // offset, y offset and blur radius. The colour gets the same
                                // low-bit adjustment as tags 1 and 10.
                                if (parcel.dataAvail() < 20) break
                                var shadowColor = parcel.readLong()
                                val colorSpace = shadowColor and 0x3fL
                                if (colorSpace >= 16L) {
                                    shadowColor = shadowColor and 0x3fL.inv() or (colorSpace + 1L)
                                }
                                val offsetX = parcel.readFloat()
                                // Raw float bits are used, and y is masked to 32 bits so its sign
                                // extension cannot overwrite x in the high half.
                                val offsetY = parcel.readFloat()
                                // x in the high 32 bits, y in the low 32 bits
                                val offset = (offsetX.toRawBits().toLong() shl 32) or
                                    (offsetY.toRawBits().toLong() and 0xffffffffL)
                                val blurRadius = parcel.readFloat()
                                shadow = ShadowSpec(shadowColor, offset, blurRadius)
                            }
                            else -> {}
                        }
                    }
                    // The parcel is recycled once parsing stops, whether the loop ran out of data
                    // or a short payload ended it.
                    parcel.recycle()
                    val style = TextSpanStyle(
                        color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
                        letterSpacing, baselineShift, geometricTransform, null, background, decoration, shadow,
                    )
                    AnnotatedRange(start, end, style)
                }
                // A Spanned source with no matching annotations yields null ranges, so its text is
                // pasted unstyled.
                AnnotatedText(ranges.takeIf { it.isNotEmpty() }, sourceText.toString())
            }
        }

        // Pasting changes the editor only while it has a selection; otherwise the decoded clip is
        // dropped.
        if (sourceAnnotated != null && editor.hasSelection()) {
            // The new text is the text before the cursor, then the pasted text, then the text
            // after the cursor, each appended with its styles.
            val before = getTextBeforeCursor(editor.text, editor.text.annotated.text.length)
            val mergedBefore = AnnotatedStringBuilder(before).apply { append(sourceAnnotated) }.build()
            val after = getTextAfterCursor(editor.text, editor.text.annotated.text.length)
            val newText = AnnotatedStringBuilder(mergedBefore).apply { append(after) }.build()

            // The cursor lands after the pasted text, e.g. 4 characters before the selection plus
            // 3 pasted characters gives 7.
            val cursorOffset = before.text.length + sourceAnnotated.text.length
            // The selection is collapsed at the new cursor offset. The listener receives the value
            // before the input mode is set to None and the state is marked edited.
            val newValue = TextFieldScrollState.create(newText, textRangeOf(cursorOffset, cursorOffset))
            editor.valueListener.onValueChange(newValue)
            editor.setMode(TextInputMode.None)
            editor.state.edited = true
        }
    }
}
