/*
 * A piece of work run by run() (TaskHandle extends it, UndeclaredThrower runs one).
 */
package unnamed;

public interface Task {
    void run();
}
