// Stand-in for Gson's Gson class under its shrunk name: hands every call on to real Gson 2.9.0, naming fields by t6.b_2.
package s6;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

import t6.b_2;

public final class n_2 {

    /**
     * The one real Gson behind this class: a field is named by its t6.b_2 value when it has one,
     * else by its Java name. Retrofit's converter is given this same Gson.
     */
    public static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(field -> {
        b_2 name = field.getAnnotation(b_2.class);
        return name != null ? name.value() : field.getName();
    }).create();

    /** Lenient reading; off as in Gson's default. */
    public boolean k;

    /** getAdapter. */
    public Adapter b(TypeToken<?> typeToken) {
        return new Adapter(GSON.getAdapter(typeToken));
    }

    /** newJsonWriter. */
    public JsonWriter c(Writer writer) throws IOException {
        return GSON.newJsonWriter(writer);
    }

    /** toJson(Object, Type, JsonWriter). */
    public void d(Object src, Type type, JsonWriter writer) {
        GSON.toJson(src, type, writer);
    }

    /** Writes a JSON null. */
    public void e(JsonWriter writer) {
        GSON.toJson(JsonNull.INSTANCE, writer);
    }

    /** A TypeAdapter of the real Gson. */
    public static final class Adapter {
        public final TypeAdapter<?> adapter;

        public Adapter(TypeAdapter<?> adapter) {
            this.adapter = adapter;
        }

        /** read: applies the reader's lenient flag first. */
        public Object b(w6.a_2 reader) throws IOException {
            reader.setLenient(reader.b);
            return adapter.read(reader);
        }
    }
}
