// Stand-in for Gson's JsonReader under its shrunk name: the real reader with a public lenient flag b.
package w6;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {

    /** Lenient flag, applied before each read. */
    public boolean b;

    public a_2(Reader in) {
        super(in);
    }

    /** peek() as 1 + the token's ordinal; END_DOCUMENT is 10. */
    public int V() throws IOException {
        setLenient(b);
        return peek().ordinal() + 1;
    }
}
