// Stand-in for kotlinx.coroutines' NotCompleted: marks a job state that has not completed.
package concurrent.context;

public interface JobState {}
