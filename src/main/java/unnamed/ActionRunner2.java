/*
 * Runnable that calls sampleTurnSignal on the captured LaneChangeAssist when run. The id-0 case
 * and every other id do the same, so the id does not change behaviour.
 */
package unnamed;

public final class ActionRunner2 implements Runnable
{
    public final byte id;

    public final LaneChangeAssist task;

    public ActionRunner2(LaneChangeAssist task, byte id)
    {
        this.id = id;
        this.task = task;
    }

    @Override
    public final void run()
    {
        byte id = this.id;
        LaneChangeAssist task = this.task;
        switch(id)
        {
            case 0:
                task.sampleTurnSignal();
                return;
            default:
                task.sampleTurnSignal();
                return;
        }
    }
}
