package unnamed;

/** Ad SDK stand-in: the request, response and render slot of one ad load. */
public final class AdLoadParams {
  public final AdRequest adRequest;
  public final AdResponse adResponse;
  public final String slotId;

  public AdLoadParams(AdRequest adRequest, AdResponse adResponse, String slotId) {
    this.adRequest = adRequest;
    this.adResponse = adResponse;
    this.slotId = slotId;
  }
}
