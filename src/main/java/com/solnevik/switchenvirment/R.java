package com.solnevik.switchenvirment;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int app_name1 = 2131755275;
  }

  public static final class layout {
    private layout() {}

    public static final int env_switch_dialog = 2131493438;
  }

  public static final class id {
    private id() {}

    public static final int beta_btn = 2131296596;

    public static final int dev_btn = 2131297036;

    public static final int etInput = 2131297141;

    public static final int oK_btn = 2131299005;

    public static final int release_btn = 2131299365;

    public static final int tvDes = 2131300380;
  }
}
