class FocusRequestThread extends Thread {
  private final ViewHolder owner;

  FocusRequestThread(ViewHolder owner) {
    this.owner = owner;
  }

  public void run() {
    ViewHolder.getOwner(owner).okButton.requestFocus();
  }
}
