@file:JvmName("FeedbackUtilsKt")
/*
 * Short random codes that go into LAN share links (LanExportServer's share token): 10 characters
 * drawn by SecureRandom from an alphabet without look-alike characters, so a link from an earlier
 * share can't be guessed.
 */
package unnamed

import java.security.SecureRandom

private const val CODE_ALPHABET = "abcdefghijkmnpqrstuvwxyz23456789"
private val codeRandom = SecureRandom()

fun generateInviteCode(): String {
    val sb = StringBuilder(10)
    repeat(10) { sb.append(CODE_ALPHABET[codeRandom.nextInt(CODE_ALPHABET.length)]) }
    return sb.toString()
}
