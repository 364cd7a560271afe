// Stand-in under an invented name for com.google.android.gms.tasks.Task as a finished task handed to
// a listener (play-services-tasks).
package tasks;

public class UpdateTask {
}
