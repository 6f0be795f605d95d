package strings;

public final class StringJoiner {
    /**
     * Appends a book id and a separator to the comma list, e.g. (",5,", 12, ",") gives ",5,12,".
     */
    public static String concat(String head, int id, String tail) {
        return head + id + tail;
    }
}
