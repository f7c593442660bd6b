package unnamed;

/** Ad SDK stand-in: a load listener of a component that belongs to one mediation adapter. */
public final class MediationListener {
  public final MediationAdapter adapter;

  public MediationListener(MediationAdapter adapter) {
    this.adapter = adapter;
  }
}
