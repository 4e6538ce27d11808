package scheduling

/** Marks WorkManager's task executor. */
interface TaskRunner
