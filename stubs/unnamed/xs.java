package unnamed;

/** AdMob stand-in (AdListener): loaded a(), failed a(int), opened b(), closed c(), left d(). */
public abstract class xs {
  public void a() {
  }

  public void a(int errorCode) {
  }

  public void b() {
  }

  public void c() {
  }

  public void d() {
  }
}
