/*
 * An abstract InputStream base that holds a wrapped stream and a length limit; its only added
 * behaviour is release().
 */
package unnamed;

import java.io.InputStream;

public abstract class WrappedInputStream extends InputStream {
	public final InputStream wrapped;
	public final int limit;

	public WrappedInputStream(InputStream inputStream, int maxLength) {
		this.wrapped = inputStream;
		this.limit = maxLength;
	}

	public final void release() {
		InputStream s = this.wrapped;
		// Only a ReleasableStream is affected: its released flag is set before its own release()
		// runs. Any other wrapped stream is left untouched.
		if (s instanceof ReleasableStream) {
			ReleasableStream stream = (ReleasableStream) s;
			stream.released = true;
			stream.release();
		}

	}
}
