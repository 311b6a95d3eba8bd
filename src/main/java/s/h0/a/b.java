package s.h0.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class b<T> implements Converter<T, RequestBody> {

  public static final MediaType c = MediaType.get("application/json; charset=UTF-8");

  public static final Charset d = Charset.forName("UTF-8");

  public final Gson a;
  public final TypeAdapter<T> b;

  public b(Gson gson, TypeAdapter<T> adapter) {
    this.a = gson;
    this.b = adapter;
  }

  @Override
  public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    // Encoding with d keeps the written bytes consistent with the UTF-8 charset that c declares.
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), d);
    JsonWriter jsonWriter = a.newJsonWriter(writer);
    b.write(jsonWriter, value);
    // Close before reading the buffer, so the body holds the finished output.
    jsonWriter.close();
    return RequestBody.create(c, buffer.readByteString());
  }
}
