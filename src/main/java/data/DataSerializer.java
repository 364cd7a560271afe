package data;

/** The values a registration sends, kept with the task that sends them (kind 13: registration). */
public final class DataSerializer {
    public final int kind;
    public String firstValue;
    public String secondValue;
    public String thirdValue;

    public DataSerializer(int kind) {
        this.kind = kind;
    }
}
