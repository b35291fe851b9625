/*
 * Node tied to a host PipelineRunner: L0 calls steps.j and then steps.b with this node, M0 calls
 * only steps.j, and I0 always returns false.
 */
package unnamed;

public final class AttachedNode extends dy1 {
    public PipelineRunner host;

    @Override
    public final boolean I0() {
        return false;
    }

    @Override
    public final void L0() {
        // Both steps calls are skipped when host is null.
        PipelineRunner pipelineRunner = this.host;
        if (pipelineRunner != null) {
            pipelineRunner.steps.j(this);
        }
        if (pipelineRunner != null) {
            pipelineRunner.steps.b(this);
        }
        this.host = pipelineRunner;
    }

    @Override
    public final void M0() {
        PipelineRunner pipelineRunner = this.host;
        if (pipelineRunner != null) {
            pipelineRunner.steps.j(this);
        }
    }
}
