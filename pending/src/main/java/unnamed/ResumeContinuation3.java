/*
 * Holds the suspended state for ConfigLoader.load and re-enters that method with itself when a
 * result arrives.
 */
package unnamed;

/*
 * Continuation that resumes ConfigLoader.load.
 */
public final class ResumeContinuation3 extends ib0 {
	public TaskHandle handle;
	public ErrorReportConfig session;

	public ResumeContinuation3(StateSink stateSink) { super(stateSink); }

	public Object result;
	public int label;

	@Override
	public final Object s(Object result) {
		this.result = result;
		// Flag this call as a resumption
		this.label |= 0x80000000;
		// Calls load again with this object, after the result has been stored and the label
		// marked.
		return ConfigLoader.load(null, 0L, this);
	}
}
