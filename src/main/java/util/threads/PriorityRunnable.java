/*
 * Runs a wrapped task after setting the calling thread's priority: mode 0 gives
 * THREAD_PRIORITY_DEFAULT, and any other mode gives THREAD_PRIORITY_BACKGROUND.
 */
package util.threads;

import android.os.Process;

public final class PriorityRunnable implements Runnable {

    public final Runnable task;
    public final int priorityMode;

    public PriorityRunnable(Runnable task, int priorityMode) {
        this.priorityMode = priorityMode;
        this.task = task;
    }

    @Override
    public final void run() {
        // The priority is not restored after the task, so it stays on the thread for later work.
        switch (this.priorityMode) {
            case 0:{
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
                this.task.run();
                return;
            }
            default:{
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                this.task.run();
            }
        }

    }

}
