package s.h0.a;

import g.e.e.j;
import g.e.e.z;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import q.e0;
import q.y;

import r.e;
import r.f;

import s.h;

public final class b<T> implements h {

  public static final y c = y.b("application/json; charset=UTF-8");

  public static final Charset d = Charset.forName("UTF-8");

  public final j a;
  public final z<T> b;

  public b(j gson, z<T> adapter) {
    this.a = gson;
    this.b = adapter;
  }

  @Override
  public Object a(Object value) throws IOException {
    f buffer = new f();
    // Encoding with d keeps the written bytes consistent with the UTF-8 charset that c declares.
    OutputStreamWriter writer = new OutputStreamWriter(new e(buffer), d);
    g.e.e.e0.c jsonWriter = a.f(writer);
    b.b(jsonWriter, (T) value);
    // Close before reading the buffer, so the body holds the finished output.
    jsonWriter.close();
    return new e0(c, buffer.X());
  }
}
