/*
 * Hands out the root file exactly once: the first takeFile returns root and every later call
 * returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends FileWalkState {
    public boolean taken;

    @Override
    public final File takeFile() {
        if (this.taken) {
            return null;
        }
        this.taken = true;
        return this.root;
    }

    public OneShotFile(File file) {
        super(file);
    }
}
