package br.com.midalix.checklf;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;
    public static int white = 0x7f0503c0;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f070093;
    public static int ic_launcher_foreground = 0x7f070094;
  }

  public static final class id {
    private id() {}

    public static int bConferir = 0x7f08005d;
    public static int bRegistrar = 0x7f08005e;
    public static int eN01 = 0x7f0800b0;
    public static int eN02 = 0x7f0800b1;
    public static int eN03 = 0x7f0800b2;
    public static int eN04 = 0x7f0800b3;
    public static int eN05 = 0x7f0800b4;
    public static int eN06 = 0x7f0800b5;
    public static int eN07 = 0x7f0800b6;
    public static int eN08 = 0x7f0800b7;
    public static int eN09 = 0x7f0800b8;
    public static int eN10 = 0x7f0800b9;
    public static int eN11 = 0x7f0800ba;
    public static int eN12 = 0x7f0800bb;
    public static int eN13 = 0x7f0800bc;
    public static int eN14 = 0x7f0800bd;
    public static int eN15 = 0x7f0800be;
    public static int main = 0x7f080110;
    public static int tMsg = 0x7f0801da;
    public static int textView = 0x7f0801f2;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0b001c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_round = 0x7f0d0001;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0f001c;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_CheckLF = 0x7f100058;
    public static int Theme_CheckLF = 0x7f1002a8;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f120000;
    public static int data_extraction_rules = 0x7f120001;
  }
}
