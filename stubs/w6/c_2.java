// Stand-in for Gson's MalformedJsonException under its shrunk name.
package w6;

import java.io.IOException;

public class c_2 extends IOException {
}
