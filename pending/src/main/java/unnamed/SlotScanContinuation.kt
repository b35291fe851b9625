/*
 * A suspend block that walks a slot table stored as a LongArray of metadata words, with eight
 * one-byte slots per word. For each byte below 128 it passes the matching element to the collector
 * through b. Before each emit it writes the slot number into the j61's f and saves the scan
 * position in its fields. If b suspends, the next s finishes the same word and then goes on to the
 * following words. f copies the block through q, which keeps the scope as collector, and starts it
 * with mm3.a.
 */
package unnamed

class SlotScanContinuation(
    val slotSourceInit: h12,
    val bitsetSourceInit: j61,
    completion: hb0?
) : hm2(completion), g51 {

    /**
     * The fields below hold the scan position saved before each emit. They are read back only when
     * resumed is true.
     */
    var bitsetSource: j61? = null
    var slotSource: h12? = null
    var words: LongArray? = null
    var lastWordIndex: Int = 0
    var wordIndex: Int = 0
    /**
     * Slots in the word being scanned: 8 for a full word, 7 for the last one.
     */
    var byteCount: Int = 0
    var byteIndex: Int = 0
    var currentWord: Long = 0L
    /**
     * False on the first run. It is set before every emit, so s then continues from the saved
     * fields instead of starting over.
     */
    var resumed: Boolean = false
    var collector: Any? = null

    override fun f(
        p1: Any?,
        p2: Any?
    ): Any? {
        val scope = p1 as xx2?
        return (q(p2 as hb0?, scope) as SlotScanContinuation).s(mm3.a)
    }

    override fun q(
        completion: hb0?,
        value: Any?
    ): hb0 {
        val continuation = SlotScanContinuation(slotSourceInit, bitsetSourceInit, completion)
        continuation.collector = value
        return continuation
    }

    override fun s(result: Any?): Any? {
        val suspended = sc0.COROUTINE_SUSPENDED
        val n = resumed
        val scope: xx2
        val source: h12
        val words: LongArray
        val index: j61
        var wordIndex: Int
        val lastWordIndex: Int
        if (n) {
            if (n) {
                var byteIndex = this.byteIndex
                val byteCount = this.byteCount
                var word = this.currentWord
                wordIndex = this.wordIndex
                lastWordIndex = this.lastWordIndex
                words = this.words!!
                source = this.slotSource!!
                index = this.bitsetSource!!
                scope = this.collector as xx2
                q22.J(result)
                // Finish the word that was being scanned when the collector suspended.
                while (true) {
                    // The shift comes first because the byte at byteIndex was already emitted
                    // before the suspension.
                    word = word shr 8
                    if (++byteIndex >= byteCount) {
                        // Only a full word that is not the last one moves on to the next word.
                        // Running out of the seven-slot last word ends the scan.
                        if (byteCount == 8 && wordIndex != lastWordIndex) {
                            wordIndex++
                            break
                        }
                        return mm3.a
                    }
                    // The slot number is wordIndex times 8 plus byteIndex. For example, word 2
                    // byte 5 gives slot 21.
                    if ((0xffL and word) < 128L) {
                        val slot = (wordIndex shl 3) + byteIndex
                        index.f = slot
                        val element = source.f.b[slot]
                        this.collector = scope
                        this.bitsetSource = index
                        this.slotSource = source
                        this.words = words
                        this.lastWordIndex = lastWordIndex
                        this.wordIndex = wordIndex
                        this.currentWord = word
                        this.byteCount = byteCount
                        this.byteIndex = byteIndex
                        this.resumed = true
                        if (scope.b(this, element) == suspended) {
                            return suspended
                        }
                    }
                }
            } else {
                a.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            q22.J(result)
            scope = this.collector as xx2
            source = slotSourceInit
            words = source.f.a_2
            // The final array word is never scanned. For example, a size of 3 gives lastWordIndex
            // 1, and an array with fewer than two words yields nothing.
            lastWordIndex = words.size - 2
            if (lastWordIndex < 0) {
                return mm3.a
            }
            index = bitsetSourceInit
            wordIndex = 0
        }

        while (true) {
            var word = words[wordIndex]
            // A word whose bytes all have the high bit set and the low bit clear holds no element.
            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                // The last word contributes only seven slots.
                val count = 8 - ((wordIndex - lastWordIndex).inv() ushr 31)
                for (bit in 0 until count) {
                    if ((0xffL and word) < 128L) {
                        val slot = (wordIndex shl 3) + bit
                        index.f = slot
                        val element = source.f.b[slot]
                        this.collector = scope
                        this.bitsetSource = index
                        this.slotSource = source
                        this.words = words
                        this.lastWordIndex = lastWordIndex
                        this.wordIndex = wordIndex
                        this.currentWord = word
                        this.byteCount = count
                        this.byteIndex = bit
                        this.resumed = true
                        // If the collector suspends, the saved fields already point at this slot,
                        // so the resume shifts past it first.
                        if (scope.b(this, element) == suspended) {
                            return suspended
                        }
                    }
                    word = word shr 8
                }
                // Only the last word has a count of 7, so the scan ends after that word.
                if (count != 8) {
                    return mm3.a
                }
            }
            if (wordIndex == lastWordIndex) {
                return mm3.a
            }
            wordIndex++
        }
    }

}
