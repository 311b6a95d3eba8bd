package s.h0.a;

import g.e.e.j;
import g.e.e.p_2;
import g.e.e.z;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import q.k0;
import q.y;

import s.h;

public final class c<T> implements h {
  public final j a;
  public final z<T> b_3;

  public c(j gson, z<T> adapter) {
    this.a = gson;
    this.b_3 = adapter;
  }

  @Override public Object a(Object val) throws IOException {
    k0 value = (k0) val;
    j gson = this.a;

    Reader reader = value.e_3;
    // The reader is built once and stored on the body, so later reads reuse it.
    if (reader == null) {
      // Falls back to UTF-8 when the body has no content type charset.
      y contentType;
      reader = new k0.a(value.h(), (contentType = value.e()) != null ? contentType.a(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
      value.e_3 = reader;
    }

    g.e.e.e0.a gson_reader = new g.e.e.e0.a(reader);
    gson_reader.f = gson.j;
    try {
      T result = b_3.a(gson_reader);
      // Content after the first value is an error, not silently dropped.
      if (gson_reader.k0() != g.e.e.e0.b.END_DOCUMENT) {
        throw new p_2("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Runs on every exit, including parse failures and the incomplete-document error.
      value.close();
    }
  }
}
