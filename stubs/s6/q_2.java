// Stand-in for Gson's JsonSyntaxException under its shrunk name (the real one is final).
package s6;

import com.google.gson.JsonParseException;

public class q_2 extends JsonParseException {
    public q_2(String message) {
        super(message);
    }

    public q_2(Throwable cause) {
        super(cause);
    }
}
