/*
 * Groups integer resource IDs into nine static nested holders, one per resource kind: attributes,
 * arrays, colors, dimensions, drawables, views, layouts, strings and styles. Every field is public
 * static but not final. Callers therefore read the current value at run time rather than a copy
 * fixed when they were compiled, and any code can overwrite an ID. Most values are literals; only
 * the three named fields at the end of StringIds take theirs from another class. The outer class
 * and each holder have private constructors, so they exist only to carry these static fields.
 */
package app.generated;

/**
 * Resource identifiers.
 */
public final class AppResourceIds {
  /**
   * Blocks instantiation; the nested holders are reached as static members through the class name,
   * for example AppResourceIds.ColorIds.colorId1.
   */
  private AppResourceIds() {
  }

  /**
   * Attribute IDs. As a static nested class it is initialized on its first field access,
   * separately from the outer class and from its sibling holders.
   */
  public static final class AttrIds {
    /**
     * Field numbers follow declaration order, not value order. Here the four values happen to
     * rise, but several later holders break that pattern.
     */
    public static int attrId1 = 2130772028;

    public static int attrId2 = 2130772033;

    public static int attrId3 = 2130772034;

    public static int attrId4 = 2130772043;

    /**
     * Private like every other holder constructor, so only code inside AppResourceIds could create
     * an instance.
     */
    private AttrIds() {
    }
  }

  /**
   * Array IDs; the five values are consecutive, from 2130903047 up to 2130903051, each one higher
   * than the last.
   */
  public static final class ArrayIds {
    public static int arrayId1 = 2130903047;

    public static int arrayId2 = 2130903048;

    public static int arrayId3 = 2130903049;

    public static int arrayId4 = 2130903050;

    public static int arrayId5 = 2130903051;

    private ArrayIds() {
    }
  }

  /**
   * Color IDs, stored in two runs that do not follow field order. colorId7 through colorId32 hold
   * values below colorId1, so no code should assume a higher field number means a higher ID.
   */
  public static final class ColorIds {
    public static int colorId1 = 2131099931;

    public static int colorId2 = 2131099932;

    public static int colorId3 = 2131099933;

    /**
     * Jumps from 2131099933 to 2131100321, so IDs in one holder are not contiguous and none can be
     * derived from another by adding an offset.
     */
    public static int colorId4 = 2131100321;

    public static int colorId5 = 2131100322;

    public static int colorId6 = 2131100361;

    /**
     * Starts the lower run at 2131099698, below colorId1 at 2131099931.
     */
    public static int colorId7 = 2131099698;

    public static int colorId8 = 2131099835;

    /**
     * colorId9 through colorId30 are 22 consecutive values, 2131099865 to 2131099886, the longest
     * unbroken run in this holder.
     */
    public static int colorId9 = 2131099865;

    public static int colorId10 = 2131099866;

    public static int colorId11 = 2131099867;

    public static int colorId12 = 2131099868;

    public static int colorId13 = 2131099869;

    public static int colorId14 = 2131099870;

    public static int colorId15 = 2131099871;

    public static int colorId16 = 2131099872;

    public static int colorId17 = 2131099873;

    public static int colorId18 = 2131099874;

    public static int colorId19 = 2131099875;

    public static int colorId20 = 2131099876;

    public static int colorId21 = 2131099877;

    public static int colorId22 = 2131099878;

    public static int colorId23 = 2131099879;

    public static int colorId24 = 2131099880;

    public static int colorId25 = 2131099881;

    public static int colorId26 = 2131099882;

    public static int colorId27 = 2131099883;

    public static int colorId28 = 2131099884;

    public static int colorId29 = 2131099885;

    public static int colorId30 = 2131099886;

    /**
     * Skips seven past colorId30: 2131099886 plus 7 gives 2131099893.
     */
    public static int colorId31 = 2131099893;

    /**
     * Sits one below colorId1 (2131099930 against 2131099931), so the lower run ends just under
     * where the first field begins.
     */
    public static int colorId32 = 2131099930;

    private ColorIds() {
    }
  }

  /**
   * Dimension IDs. Unlike the colors, these rise strictly with the field number, from dimenId1 to
   * dimenId23.
   */
  public static final class DimenIds {
    public static int dimenId1 = 2131165273;

    public static int dimenId2 = 2131165311;

    public static int dimenId3 = 2131165367;

    public static int dimenId4 = 2131165439;

    public static int dimenId5 = 2131165440;

    public static int dimenId6 = 2131165462;

    public static int dimenId7 = 2131165463;

    public static int dimenId8 = 2131165464;

    public static int dimenId9 = 2131165504;

    public static int dimenId10 = 2131165505;

    public static int dimenId11 = 2131165720;

    public static int dimenId12 = 2131165735;

    /**
     * dimenId13 through dimenId19 are seven consecutive values, 2131165753 to 2131165759.
     */
    public static int dimenId13 = 2131165753;

    public static int dimenId14 = 2131165754;

    public static int dimenId15 = 2131165755;

    public static int dimenId16 = 2131165756;

    public static int dimenId17 = 2131165757;

    public static int dimenId18 = 2131165758;

    public static int dimenId19 = 2131165759;

    public static int dimenId20 = 2131165787;

    public static int dimenId21 = 2131165788;

    public static int dimenId22 = 2131165789;

    public static int dimenId23 = 2131165801;

    private DimenIds() {
    }
  }

  /**
   * Drawable IDs. Value order follows field order only in stretches; drawableId27 and drawableId52
   * fall back below drawableId1.
   */
  public static final class DrawableIds {
    public static int drawableId1 = 2131231950;

    public static int drawableId2 = 2131231961;

    public static int drawableId3 = 2131231962;

    public static int drawableId4 = 2131231970;

    public static int drawableId5 = 2131231977;

    public static int drawableId6 = 2131231993;

    public static int drawableId7 = 2131232022;

    public static int drawableId8 = 2131232072;

    public static int drawableId9 = 2131232073;

    public static int drawableId10 = 2131232150;

    public static int drawableId11 = 2131232290;

    public static int drawableId12 = 2131232305;

    /**
     * drawableId13 through drawableId17 are five consecutive values, 2131232406 to 2131232410.
     */
    public static int drawableId13 = 2131232406;

    public static int drawableId14 = 2131232407;

    public static int drawableId15 = 2131232408;

    public static int drawableId16 = 2131232409;

    public static int drawableId17 = 2131232410;

    public static int drawableId18 = 2131232418;

    /**
     * drawableId19 through drawableId26 run without a gap from 2131232436 to 2131232443.
     */
    public static int drawableId19 = 2131232436;

    public static int drawableId20 = 2131232437;

    public static int drawableId21 = 2131232438;

    public static int drawableId22 = 2131232439;

    public static int drawableId23 = 2131232440;

    public static int drawableId24 = 2131232441;

    public static int drawableId25 = 2131232442;

    public static int drawableId26 = 2131232443;

    /**
     * Restarts at 2131231134, below every value from drawableId1 to drawableId26.
     */
    public static int drawableId27 = 2131231134;

    public static int drawableId28 = 2131231136;

    public static int drawableId29 = 2131231144;

    public static int drawableId30 = 2131231236;

    public static int drawableId31 = 2131231277;

    public static int drawableId32 = 2131231294;

    /**
     * drawableId33 through drawableId45 are thirteen consecutive values, 2131231385 to 2131231397.
     */
    public static int drawableId33 = 2131231385;

    public static int drawableId34 = 2131231386;

    public static int drawableId35 = 2131231387;

    public static int drawableId36 = 2131231388;

    public static int drawableId37 = 2131231389;

    public static int drawableId38 = 2131231390;

    public static int drawableId39 = 2131231391;

    public static int drawableId40 = 2131231392;

    public static int drawableId41 = 2131231393;

    public static int drawableId42 = 2131231394;

    public static int drawableId43 = 2131231395;

    public static int drawableId44 = 2131231396;

    public static int drawableId45 = 2131231397;

    public static int drawableId46 = 2131231711;

    public static int drawableId47 = 2131231727;

    public static int drawableId48 = 2131231728;

    public static int drawableId49 = 2131231764;

    public static int drawableId50 = 2131231801;

    public static int drawableId51 = 2131231802;

    public static int drawableId52 = 2131231946;

    /**
     * drawableId53 through drawableId72 are twenty consecutive values. They start at 2131232444,
     * one past drawableId26, so they continue that earlier run.
     */
    public static int drawableId53 = 2131232444;

    public static int drawableId54 = 2131232445;

    public static int drawableId55 = 2131232446;

    public static int drawableId56 = 2131232447;

    public static int drawableId57 = 2131232448;

    public static int drawableId58 = 2131232449;

    public static int drawableId59 = 2131232450;

    public static int drawableId60 = 2131232451;

    public static int drawableId61 = 2131232452;

    public static int drawableId62 = 2131232453;

    public static int drawableId63 = 2131232454;

    public static int drawableId64 = 2131232455;

    public static int drawableId65 = 2131232456;

    public static int drawableId66 = 2131232457;

    public static int drawableId67 = 2131232458;

    public static int drawableId68 = 2131232459;

    public static int drawableId69 = 2131232460;

    public static int drawableId70 = 2131232461;

    public static int drawableId71 = 2131232462;

    public static int drawableId72 = 2131232463;

    public static int drawableId73 = 2131232500;

    private DrawableIds() {
    }
  }

  /**
   * View IDs, in several runs out of field order. viewId27 to viewId52 lie below viewId1, and
   * viewId57 to viewId82 lie between viewId26 and viewId53.
   */
  public static final class ViewIds {
    public static int viewId1 = 2131362205;

    public static int viewId2 = 2131362207;

    public static int viewId3 = 2131362208;

    public static int viewId4 = 2131362209;

    public static int viewId5 = 2131362226;

    public static int viewId6 = 2131362246;

    public static int viewId7 = 2131362252;

    public static int viewId8 = 2131362388;

    public static int viewId9 = 2131362389;

    public static int viewId10 = 2131362474;

    public static int viewId11 = 2131362475;

    public static int viewId12 = 2131362476;

    public static int viewId13 = 2131362497;

    public static int viewId14 = 2131362542;

    public static int viewId15 = 2131362543;

    public static int viewId16 = 2131362544;

    public static int viewId17 = 2131362576;

    public static int viewId18 = 2131362577;

    public static int viewId19 = 2131362588;

    public static int viewId20 = 2131362604;

    public static int viewId21 = 2131362847;

    public static int viewId22 = 2131362973;

    public static int viewId23 = 2131363089;

    public static int viewId24 = 2131363098;

    public static int viewId25 = 2131363099;

    public static int viewId26 = 2131363100;

    /**
     * Drops to 2131361975, below viewId1 at 2131362205. This starts the lowest run, which ends at
     * viewId52.
     */
    public static int viewId27 = 2131361975;

    public static int viewId28 = 2131361976;

    public static int viewId29 = 2131361977;

    public static int viewId30 = 2131361978;

    public static int viewId31 = 2131361994;

    public static int viewId32 = 2131362009;

    public static int viewId33 = 2131362010;

    public static int viewId34 = 2131362011;

    public static int viewId35 = 2131362020;

    public static int viewId36 = 2131362022;

    public static int viewId37 = 2131362039;

    public static int viewId38 = 2131362040;

    public static int viewId39 = 2131362043;

    public static int viewId40 = 2131362050;

    public static int viewId41 = 2131362051;

    public static int viewId42 = 2131362052;

    public static int viewId43 = 2131362081;

    public static int viewId44 = 2131362082;

    public static int viewId45 = 2131362092;

    public static int viewId46 = 2131362093;

    public static int viewId47 = 2131362103;

    public static int viewId48 = 2131362118;

    public static int viewId49 = 2131362123;

    public static int viewId50 = 2131362128;

    public static int viewId51 = 2131362129;

    public static int viewId52 = 2131362199;

    /**
     * viewId53 through viewId56 hold the four largest values in this holder. The next field falls
     * back to a lower range.
     */
    public static int viewId53 = 2131363707;

    public static int viewId54 = 2131363716;

    public static int viewId55 = 2131363746;

    public static int viewId56 = 2131363752;

    /**
     * 2131363101 is one past viewId26 at 2131363100, so this run carries on the first run of the
     * holder.
     */
    public static int viewId57 = 2131363101;

    public static int viewId58 = 2131363167;

    public static int viewId59 = 2131363168;

    public static int viewId60 = 2131363169;

    public static int viewId61 = 2131363170;

    public static int viewId62 = 2131363189;

    public static int viewId63 = 2131363202;

    public static int viewId64 = 2131363206;

    public static int viewId65 = 2131363207;

    public static int viewId66 = 2131363234;

    public static int viewId67 = 2131363246;

    public static int viewId68 = 2131363266;

    public static int viewId69 = 2131363301;

    /**
     * viewId69 through viewId74 are six consecutive values, 2131363301 to 2131363306.
     */
    public static int viewId70 = 2131363302;

    public static int viewId71 = 2131363303;

    public static int viewId72 = 2131363304;

    public static int viewId73 = 2131363305;

    public static int viewId74 = 2131363306;

    public static int viewId75 = 2131363356;

    public static int viewId76 = 2131363359;

    public static int viewId77 = 2131363372;

    public static int viewId78 = 2131363373;

    public static int viewId79 = 2131363374;

    public static int viewId80 = 2131363391;

    public static int viewId81 = 2131363420;

    /**
     * 2131363706 is one below viewId53 at 2131363707, so the run that starts at viewId57 ends just
     * under the top group.
     */
    public static int viewId82 = 2131363706;

    private ViewIds() {
    }
  }

  /**
   * Layout IDs. layoutId1 and layoutId2 hold the two largest values, and the remaining fields rise
   * from layoutId3 onward.
   */
  public static final class LayoutIds {
    public static int layoutId1 = 2131558865;

    public static int layoutId2 = 2131558866;

    public static int layoutId3 = 2131558437;

    public static int layoutId4 = 2131558444;

    public static int layoutId5 = 2131558447;

    public static int layoutId6 = 2131558448;

    public static int layoutId7 = 2131558477;

    public static int layoutId8 = 2131558528;

    public static int layoutId9 = 2131558536;

    /**
     * layoutId10 through layoutId19 are ten consecutive values, 2131558551 to 2131558560.
     * layoutId20 then skips 2131558561.
     */
    public static int layoutId10 = 2131558551;

    public static int layoutId11 = 2131558552;

    public static int layoutId12 = 2131558553;

    public static int layoutId13 = 2131558554;

    public static int layoutId14 = 2131558555;

    public static int layoutId15 = 2131558556;

    public static int layoutId16 = 2131558557;

    public static int layoutId17 = 2131558558;

    public static int layoutId18 = 2131558559;

    public static int layoutId19 = 2131558560;

    public static int layoutId20 = 2131558562;

    public static int layoutId21 = 2131558605;

    public static int layoutId22 = 2131558613;

    public static int layoutId23 = 2131558747;

    public static int layoutId24 = 2131558748;

    public static int layoutId25 = 2131558860;

    public static int layoutId26 = 2131558861;

    public static int layoutId27 = 2131558863;

    /**
     * 2131558864 is one below layoutId1 at 2131558865, so layoutId1 and layoutId2 continue this
     * run.
     */
    public static int layoutId28 = 2131558864;

    private LayoutIds() {
    }
  }

  /**
   * String IDs, with most held as literals. stringId1 to stringId13 are thirteen consecutive
   * values, 2131952137 to 2131952149.
   */
  public static final class StringIds {
    public static int stringId1 = 2131952137;

    public static int stringId2 = 2131952138;

    public static int stringId3 = 2131952139;

    public static int stringId4 = 2131952140;

    public static int stringId5 = 2131952141;

    public static int stringId6 = 2131952142;

    public static int stringId7 = 2131952143;

    public static int stringId8 = 2131952144;

    public static int stringId9 = 2131952145;

    public static int stringId10 = 2131952146;

    public static int stringId11 = 2131952147;

    public static int stringId12 = 2131952148;

    public static int stringId13 = 2131952149;

    public static int stringId14 = 2131952222;

    public static int stringId15 = 2131952223;

    /**
     * stringId16 through stringId41 run from 2131952111 to 2131952136, ending one below stringId1,
     * so they sit under the first run.
     */
    public static int stringId16 = 2131952111;

    public static int stringId17 = 2131952112;

    public static int stringId18 = 2131952113;

    public static int stringId19 = 2131952114;

    public static int stringId20 = 2131952115;

    public static int stringId21 = 2131952116;

    public static int stringId22 = 2131952117;

    public static int stringId23 = 2131952118;

    public static int stringId24 = 2131952119;

    public static int stringId25 = 2131952120;

    public static int stringId26 = 2131952121;

    public static int stringId27 = 2131952122;

    public static int stringId28 = 2131952123;

    public static int stringId29 = 2131952124;

    public static int stringId30 = 2131952125;

    public static int stringId31 = 2131952126;

    public static int stringId32 = 2131952127;

    public static int stringId33 = 2131952128;

    public static int stringId34 = 2131952129;

    public static int stringId35 = 2131952130;

    public static int stringId36 = 2131952131;

    public static int stringId37 = 2131952132;

    public static int stringId38 = 2131952133;

    public static int stringId39 = 2131952134;

    public static int stringId40 = 2131952135;

    public static int stringId41 = 2131952136;

    private StringIds() {
    }

    // names the code reads; values come from the generated R
    public static int exitEditConfirm = com.example.live.spring.R.string.exitEditConfirm;
    /**
     * This field and the other two named ones are assigned when StringIds initializes, after every
     * literal field above, because static initializers run in textual order. Reading any StringIds
     * field first therefore runs all three.
     */
    public static int exitEditDismiss = com.example.live.spring.R.string.exitEditDismiss;
    public static int exitEditMessage = com.example.live.spring.R.string.exitEditMessage;
  }

  /**
   * Style IDs in rising order. Only styleId3 and styleId4, 2132018044 and 2132018045, are adjacent
   * values.
   */
  public static final class StyleIds {
    public static int styleId1 = 2132018034;

    public static int styleId2 = 2132018037;

    public static int styleId3 = 2132018044;

    public static int styleId4 = 2132018045;

    public static int styleId5 = 2132018047;

    public static int styleId6 = 2132018055;

    private StyleIds() {
    }
  }
}
