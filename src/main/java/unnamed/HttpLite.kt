@file:JvmName("HttpLite")
/*
 * Byte-level HTTP/1.1 helpers for the small LAN servers (licence activation, feedback, imports):
 * reading a request line and writing a whole response. Moved here from EnumUtils.kt, where R8 had
 * merged them.
 */
package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException

/**
 * Character codes kept as Ints so they can be compared directly with the Int values that
 * InputStream.read returns; readLine uses LINE_FEED as its terminator.
 */
const val TAB = 9
const val LINE_FEED = 10
const val FORM_FEED = 12
/**
 * Reads one byte at a time until a line feed and drops every carriage return, not only one before
 * the feed. Each byte becomes the char with that code, so multibyte encodings are not decoded. For
 * "GET /\r\n" the result is "GET /"; at end of stream any partial text is returned, and null only
 * when nothing was read.
 */
@Throws(IOException::class)
fun readLine(`in`: BufferedInputStream): String? {
    val sb = StringBuilder()
    while (true) {
        val ch = `in`.read()
        if (ch < 0) return if (sb.isNotEmpty()) sb.toString() else null
        if (ch == LINE_FEED) return sb.toString()
        if (ch != 13) sb.append(ch.toChar())
        // Once a line grows past 8192 chars the function gives up with null, and the rest of that
        // line stays unread in the stream.
        if (sb.length > 8192) return null
    }
}
/**
 * Writes a complete HTTP/1.1 response and then flushes. The body is encoded first so
 * Content-Length counts bytes rather than chars; a body of 3 characters that encode to 2 bytes
 * each is sent with Content-Length 6.
 */
@Throws(IOException::class)
fun writeHttpResponse(out: BufferedOutputStream, status: Int, contentType: String, body: String) {
    val charset = kotlin.text.Charsets.UTF_8
    val bytes = body.toByteArray(charset)
    // Only 200, 400, 404 and 413 have their own reason phrase; every other code keeps its number
    // and is sent with "Internal Server Error" as the reason.
    val statusText = when (status) {
        200 -> "OK"
        400 -> "Bad Request"
        404 -> "Not Found"
        413 -> "Payload Too Large"
        else -> "Internal Server Error"
    }
    // Connection: close tells the client the body ends when the socket closes, and the blank line
    // after Cache-Control ends the header block.
    val headers = StringBuilder()
        .append("HTTP/1.1 $status $statusText\r\n")
        .append("Content-Type: $contentType\r\n")
        .append("Content-Length: ${bytes.size}\r\n")
        .append("Cache-Control: no-store\r\nConnection: close\r\n\r\n")
        .toString().toByteArray(charset)
    out.write(headers)
    out.write(bytes)
    out.flush()
}
