package app;

public abstract class QueueResolver {
    public abstract TaskQueue find(String queueName);

    // Falls back to a queue created from the name when none is found.
    public final TaskQueue resolve(String queueName) {
        TaskQueue find = find(queueName);
        return find == null ? TaskQueue.forName(queueName) : find;
    }

    /**
     * Its find always returns null, so resolve always falls back to TaskQueue.forName.
     */
    public static QueueResolver empty() {
        return new QueueResolver() {
            @Override
            public TaskQueue find(String str) {
                return null;
            }
        };
    }
}
