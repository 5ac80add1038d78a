/*
 * Maps names to the integer identifiers an Android app uses to look up its resources, one static
 * holder class per group, so callers write ResourceIds.IdIds.title or ResourceIds.LayoutIds.a
 * instead of a bare number. Most fields hold a hexadecimal literal, while the named fields at the
 * end of BoolIds, DrawableIds, IdIds, LayoutIds and StringIds copy their values from the generated
 * R class of com.example.live.spring. Holders share no state and need no call order: each one
 * initializes by itself when one of its fields is first read, and every field is a public static
 * int that is not final.
 */
package app.resources;

/**
 * Serves only as a namespace: it declares no instance fields or methods, and each nested holder is
 * static, so reaching a field needs neither a ResourceIds object nor a holder object. Because this
 * class and every holder are final, none of them can be subclassed to add ids or hide existing
 * ones.
 */
public final class ResourceIds {
  /**
   * Replaces the public no-argument constructor Java would otherwise add, so new ResourceIds()
   * does not compile outside this class, and nothing shown here calls it.
   */
  private ResourceIds() {}

  /**
   * Holds three literal identifiers that share the upper half 0x7f01. Here b and c are one apart
   * (0x7f010038 and 0x7f010039), while a sits far below at 0x7f01000c. Values therefore cannot be
   * computed from a base plus a position, and each one must be read from its own field.
   */
  public static final class AttrIds {
    /**
     * Every holder below repeats this private-constructor pattern. Under Java's access rules a
     * private member of a nested class can still be reached from anywhere inside the enclosing
     * top-level class, so the pattern blocks instantiation from code outside ResourceIds, not from
     * ResourceIds itself.
     */
    private AttrIds() {}

    /**
     * The field is static but not final, so it is not a constant variable in the language's sense.
     * Three things follow: javac does not copy 0x7f01000c into callers, a switch label such as
     * case ResourceIds.AttrIds.a does not compile, and an assignment anywhere changes what every
     * later reader sees. Code that branches on these ids has to compare them with == in if/else
     * chains.
     */
    public static int a = 0x7f01000c;

    public static int b = 0x7f010038;

    /**
     * Written exactly one above b. Nothing ties the two literals together, so editing one never
     * adjusts the other.
     */
    public static int c = 0x7f010039;
  }

  /**
   * Holds literal ids from 0x7f06002a up to 0x7f0602c9, plus the DIVIDER field copied from
   * R.color. The uppercase names are declared first, but sorted by value the order is a through z
   * and then A through U. The two runs meet with no gap: z is 0x7f06012c and A is 0x7f06012d.
   */
  public static final class BoolIds {
    private BoolIds() {}

    /**
     * Lowest of the uppercase names, exactly one above z. B then jumps to 0x7f060133, so the
     * uppercase run is not contiguous either.
     */
    public static int A = 0x7f06012d;

    public static int B = 0x7f060133;

    public static int C = 0x7f06017e;

    public static int D = 0x7f060181;

    public static int E = 0x7f060187;

    public static int F = 0x7f060188;

    public static int G = 0x7f060189;

    public static int H = 0x7f06018a;

    public static int I = 0x7f06018b;

    public static int J = 0x7f06018c;

    public static int K = 0x7f060191;

    public static int L = 0x7f060192;

    public static int M = 0x7f0601a8;

    public static int N = 0x7f0601f7;

    public static int O = 0x7f060203;

    public static int P = 0x7f060204;

    public static int Q = 0x7f060213;

    public static int R = 0x7f060214;

    public static int S = 0x7f0602a3;

    public static int T = 0x7f0602a4;

    public static int U = 0x7f0602c9;

    /**
     * Smallest literal in BoolIds. The next name, b, is 0x7f06003f, which is 0x15 higher, so
     * neighbouring names need not have neighbouring values.
     */
    public static int a = 0x7f06002a;

    public static int b = 0x7f06003f;

    public static int c = 0x7f06004a;

    public static int d = 0x7f06004c;

    public static int e = 0x7f06004d;

    public static int f = 0x7f060067;

    public static int g = 0x7f060094;

    public static int h = 0x7f0600b8;

    /**
     * Starts a short run: i through m take the five consecutive values 0x7f0600bd to 0x7f0600c1,
     * and n then skips to 0x7f0600c5.
     */
    public static int i = 0x7f0600bd;

    public static int j = 0x7f0600be;

    public static int k = 0x7f0600bf;

    public static int l = 0x7f0600c0;

    public static int m = 0x7f0600c1;

    public static int n = 0x7f0600c5;

    public static int o = 0x7f0600c6;

    public static int p = 0x7f0600c9;

    public static int q = 0x7f0600ca;

    public static int r = 0x7f0600cb;

    public static int s = 0x7f0600cc;

    public static int t = 0x7f0600cd;

    public static int u = 0x7f0600ce;

    public static int v = 0x7f0600cf;

    public static int w = 0x7f0600d2;

    public static int x = 0x7f0600d3;

    public static int y = 0x7f0600d4;

    /**
     * Largest of the lowercase names. The very next value, 0x7f06012d, belongs to A, so reading
     * the holder in value order means taking every lowercase name before any uppercase one.
     */
    public static int z = 0x7f06012c;

    // names the code reads; values come from the generated R
    public static int DIVIDER = com.example.live.spring.R.color.divider;
  }

  /**
   * Holds literal ids that all start 0x7f07, named a through z and then A through X in ascending
   * value order; z is 0x7f0700fd and A is 0x7f0700fe. No field here is copied from R, so
   * initializing this holder touches no generated class.
   */
  public static final class DimenIds {
    private DimenIds() {}

    /**
     * One above z, so the sequence continues across the change of case. Values then rise to
     * 0x7f07026e at X, the largest literal in DimenIds.
     */
    public static int A = 0x7f0700fe;

    public static int B = 0x7f070101;

    public static int C = 0x7f070108;

    public static int D = 0x7f070109;

    public static int E = 0x7f070144;

    public static int F = 0x7f070145;

    public static int G = 0x7f070232;

    public static int H = 0x7f070233;

    public static int I = 0x7f070234;

    public static int J = 0x7f070235;

    public static int K = 0x7f070236;

    public static int L = 0x7f070237;

    /**
     * M, at 0x7f070247, sits 0x10 above L. That gap closes the run G through L, which takes the
     * six consecutive values 0x7f070232 to 0x7f070237.
     */
    public static int M = 0x7f070247;

    public static int N = 0x7f070256;

    public static int O = 0x7f070257;

    public static int P = 0x7f070258;

    public static int Q = 0x7f070259;

    public static int R = 0x7f07025a;

    public static int S = 0x7f070267;

    public static int T = 0x7f070268;

    public static int U = 0x7f07026a;

    public static int V = 0x7f07026b;

    public static int W = 0x7f07026c;

    public static int X = 0x7f07026e;

    /**
     * Smallest value in DimenIds, 0x7f070053. The next name, b, is 0x7f07005a, seven higher.
     */
    public static int a = 0x7f070053;

    public static int b = 0x7f07005a;

    /**
     * Opens the longest consecutive run in DimenIds: c through q take the fifteen values
     * 0x7f07005f to 0x7f07006d with no gaps. Inside that run the offset from c matches the
     * alphabet, for example h is 0x7f07005f plus 5, which gives 0x7f070064.
     */
    public static int c = 0x7f07005f;

    public static int d = 0x7f070060;

    public static int e = 0x7f070061;

    public static int f = 0x7f070062;

    public static int g = 0x7f070063;

    public static int h = 0x7f070064;

    public static int i = 0x7f070065;

    public static int j = 0x7f070066;

    public static int k = 0x7f070067;

    public static int l = 0x7f070068;

    public static int m = 0x7f070069;

    public static int n = 0x7f07006a;

    public static int o = 0x7f07006b;

    public static int p = 0x7f07006c;

    public static int q = 0x7f07006d;

    /**
     * Breaks the run that ended at q: r is 0x7f07007b, fourteen above q's 0x7f07006d, so the
     * offset arithmetic that held from c to q stops here.
     */
    public static int r = 0x7f07007b;

    public static int s = 0x7f07007c;

    public static int t = 0x7f07007e;

    public static int u = 0x7f0700b7;

    public static int v = 0x7f0700f9;

    public static int w = 0x7f0700fa;

    public static int x = 0x7f0700fb;

    public static int y = 0x7f0700fc;

    /**
     * Largest lowercase value, 0x7f0700fd. Names v through z take the consecutive values
     * 0x7f0700f9 to 0x7f0700fd, and A carries on at 0x7f0700fe.
     */
    public static int z = 0x7f0700fd;
  }

  /**
   * Holds literal ids sharing the upper half 0x7f08, plus pause and play copied from R.drawable.
   * Names are declared in the order A, A0, B, B0 and so on, but the value order is a..z, A..Z,
   * a0..z0, A0..Z0, a1..i1. Each group starts above the last value of the group before it, for
   * example Z is 0x7f080473 and a0 is 0x7f080474.
   */
  public static final class DrawableIds {
    private DrawableIds() {}

    /**
     * One above z (0x7f0803fc). A through H then take the consecutive values 0x7f0803fd to
     * 0x7f080404.
     */
    public static int A = 0x7f0803fd;

    /**
     * Declared right after A, yet its value is 0x7f0804bd, far above A. By value, A0 comes just
     * after z0 (0x7f0804bc), so names that are neighbours in the source text are not neighbours by
     * value.
     */
    public static int A0 = 0x7f0804bd;

    public static int B = 0x7f0803fe;

    public static int B0 = 0x7f0804be;

    public static int C = 0x7f0803ff;

    public static int C0 = 0x7f0804c0;

    public static int D = 0x7f080400;

    public static int D0 = 0x7f0804c1;

    public static int E = 0x7f080401;

    public static int E0 = 0x7f0804c2;

    public static int F = 0x7f080402;

    public static int F0 = 0x7f0804c3;

    public static int G = 0x7f080403;

    public static int G0 = 0x7f0804d9;

    public static int H = 0x7f080404;

    public static int H0 = 0x7f0804df;

    public static int I = 0x7f080407;

    public static int I0 = 0x7f0804e0;

    public static int J = 0x7f08040a;

    public static int J0 = 0x7f0804e1;

    public static int K = 0x7f08040f;

    public static int K0 = 0x7f0804e4;

    public static int L = 0x7f080414;

    public static int L0 = 0x7f0804e5;

    public static int M = 0x7f080415;

    public static int M0 = 0x7f0804e8;

    public static int N = 0x7f080418;

    public static int N0 = 0x7f0804f8;

    public static int O = 0x7f08041b;

    public static int O0 = 0x7f0804fc;

    public static int P = 0x7f080420;

    public static int P0 = 0x7f08050d;

    public static int Q = 0x7f080422;

    public static int Q0 = 0x7f080513;

    public static int R = 0x7f080423;

    public static int R0 = 0x7f080514;

    public static int S = 0x7f08043c;

    public static int S0 = 0x7f080515;

    public static int T = 0x7f08043d;

    public static int T0 = 0x7f080554;

    public static int U = 0x7f080443;

    public static int U0 = 0x7f080555;

    public static int V = 0x7f08046f;

    public static int V0 = 0x7f080556;

    public static int W = 0x7f080470;

    public static int W0 = 0x7f08062c;

    public static int X = 0x7f080471;

    public static int X0 = 0x7f08062d;

    public static int Y = 0x7f080472;

    public static int Y0 = 0x7f080632;

    public static int Z = 0x7f080473;

    public static int Z0 = 0x7f08064f;

    /**
     * Smallest value in DrawableIds, 0x7f080194. The lowercase names climb unevenly from here; for
     * example q is 0x7f0803d3, well above p at 0x7f080222.
     */
    public static int a = 0x7f080194;

    public static int a0 = 0x7f080474;

    /**
     * Opens the last group at 0x7f080651, two above Z0 at 0x7f08064f. That group runs only from a1
     * to i1.
     */
    public static int a1 = 0x7f080651;

    public static int b = 0x7f08019e;

    public static int b0 = 0x7f080475;

    public static int b1 = 0x7f080663;

    public static int c = 0x7f08019f;

    public static int c0 = 0x7f080476;

    public static int c1 = 0x7f080664;

    public static int d = 0x7f0801a1;

    public static int d0 = 0x7f080477;

    public static int d1 = 0x7f080665;

    public static int e = 0x7f0801a2;

    public static int e0 = 0x7f080478;

    public static int e1 = 0x7f080666;

    public static int f = 0x7f0801a3;

    public static int f0 = 0x7f080479;

    public static int f1 = 0x7f080668;

    public static int g = 0x7f0801a4;

    public static int g0 = 0x7f08047b;

    public static int g1 = 0x7f08067d;

    public static int h = 0x7f0801a5;

    public static int h0 = 0x7f08047c;

    public static int h1 = 0x7f08067f;

    public static int i = 0x7f0801aa;

    public static int i0 = 0x7f08047e;

    /**
     * Largest literal in DrawableIds, 0x7f080695. It ends the a1 group, which has no j1 or later
     * names.
     */
    public static int i1 = 0x7f080695;

    public static int j = 0x7f0801b4;

    public static int j0 = 0x7f080480;

    public static int k = 0x7f0801d2;

    public static int k0 = 0x7f080481;

    public static int l = 0x7f0801d3;

    public static int l0 = 0x7f080482;

    public static int m = 0x7f0801fc;

    public static int m0 = 0x7f080485;

    public static int n = 0x7f08021f;

    public static int n0 = 0x7f08049b;

    public static int o = 0x7f080221;

    public static int o0 = 0x7f08049f;

    public static int p = 0x7f080222;

    public static int p0 = 0x7f0804a0;

    public static int q = 0x7f0803d3;

    public static int q0 = 0x7f0804a4;

    public static int r = 0x7f0803db;

    public static int r0 = 0x7f0804a6;

    public static int s = 0x7f0803e4;

    public static int s0 = 0x7f0804a7;

    public static int t = 0x7f0803e5;

    public static int t0 = 0x7f0804a8;

    public static int u = 0x7f0803ea;

    public static int u0 = 0x7f0804ab;

    public static int v = 0x7f0803eb;

    public static int v0 = 0x7f0804b2;

    public static int w = 0x7f0803f9;

    public static int w0 = 0x7f0804b3;

    public static int x = 0x7f0803fa;

    public static int x0 = 0x7f0804b9;

    public static int y = 0x7f0803fb;

    public static int y0 = 0x7f0804ba;

    public static int z = 0x7f0803fc;

    public static int z0 = 0x7f0804bc;

    // names the code reads; values come from the generated R
    public static int pause = com.example.live.spring.R.drawable.pause;
    /**
     * Like pause before it, this field copies the int in R.drawable.play when DrawableIds
     * initializes, in textual order after every literal above. An int is copied by value, so a
     * later assignment to DrawableIds.play leaves the R field as it was, and the reverse also
     * holds. If reading R throws during initialization, the whole holder fails to initialize, and
     * even its literal fields become unreadable.
     */
    public static int play = com.example.live.spring.R.drawable.play;
  }

  /**
   * Holds the most literals of any holder, all sharing the upper half 0x7f0a, followed by named
   * fields copied from R.id. The literal names form the groups a..z, A..Z, a0..z0, A0..Z0 and so
   * on up to a4..d4, and each group's values lie above those of the group before it. The lowest is
   * a at 0x7f0a007f and the highest is d4 at 0x7f0a078e.
   */
  public static final class IdIds {
    private IdIds() {}

    /**
     * A is 0x7f0a00b6, nine above z at 0x7f0a00ad. The boundary between lowercase and uppercase
     * names is a gap here, not the exact step of one seen in BoolIds and DimenIds.
     */
    public static int A = 0x7f0a00b6;

    public static int A0 = 0x7f0a01d7;

    public static int A1 = 0x7f0a037b;

    public static int A2 = 0x7f0a0516;

    public static int A3 = 0x7f0a0697;

    public static int B = 0x7f0a00bb;

    public static int B0 = 0x7f0a0203;

    public static int B1 = 0x7f0a037c;

    public static int B2 = 0x7f0a0517;

    public static int B3 = 0x7f0a0698;

    public static int C = 0x7f0a00cf;

    public static int C0 = 0x7f0a0205;

    public static int C1 = 0x7f0a037d;

    public static int C2 = 0x7f0a055e;

    public static int C3 = 0x7f0a0699;

    public static int D = 0x7f0a00d0;

    public static int D0 = 0x7f0a0208;

    public static int D1 = 0x7f0a037e;

    public static int D2 = 0x7f0a0574;

    public static int D3 = 0x7f0a069a;

    public static int E = 0x7f0a00d1;

    public static int E0 = 0x7f0a0211;

    public static int E1 = 0x7f0a037f;

    public static int E2 = 0x7f0a0576;

    public static int E3 = 0x7f0a069c;

    public static int F = 0x7f0a00d7;

    public static int F0 = 0x7f0a021b;

    public static int F1 = 0x7f0a0380;

    public static int F2 = 0x7f0a0577;

    public static int F3 = 0x7f0a069d;

    public static int G = 0x7f0a00d8;

    public static int G0 = 0x7f0a024c;

    public static int G1 = 0x7f0a03c4;

    public static int G2 = 0x7f0a0578;

    public static int G3 = 0x7f0a069e;

    public static int H = 0x7f0a00e4;

    public static int H0 = 0x7f0a024e;

    public static int H1 = 0x7f0a03c5;

    public static int H2 = 0x7f0a0591;

    public static int H3 = 0x7f0a069f;

    public static int I = 0x7f0a00e7;

    public static int I0 = 0x7f0a0258;

    public static int I1 = 0x7f0a03d4;

    public static int I2 = 0x7f0a0593;

    public static int I3 = 0x7f0a06a0;

    public static int J = 0x7f0a00ee;

    public static int J0 = 0x7f0a0259;

    public static int J1 = 0x7f0a03d5;

    public static int J2 = 0x7f0a0594;

    public static int J3 = 0x7f0a06a1;

    public static int K = 0x7f0a00fa;

    public static int K0 = 0x7f0a025a;

    public static int K1 = 0x7f0a03dd;

    public static int K2 = 0x7f0a05ec;

    public static int K3 = 0x7f0a06a2;

    public static int L = 0x7f0a0106;

    public static int L0 = 0x7f0a025b;

    public static int L1 = 0x7f0a03fd;

    public static int L2 = 0x7f0a05f8;

    public static int L3 = 0x7f0a06a3;

    public static int M = 0x7f0a0108;

    public static int M0 = 0x7f0a025d;

    public static int M1 = 0x7f0a03fe;

    public static int M2 = 0x7f0a05fe;

    public static int M3 = 0x7f0a06a4;

    public static int N = 0x7f0a0109;

    public static int N0 = 0x7f0a025e;

    public static int N1 = 0x7f0a03ff;

    public static int N2 = 0x7f0a0600;

    public static int N3 = 0x7f0a06a5;

    public static int O = 0x7f0a010a;

    public static int O0 = 0x7f0a0260;

    public static int O1 = 0x7f0a0400;

    public static int O2 = 0x7f0a0656;

    public static int O3 = 0x7f0a06a6;

    public static int P = 0x7f0a010b;

    public static int P0 = 0x7f0a027c;

    public static int P1 = 0x7f0a0401;

    public static int P2 = 0x7f0a0657;

    public static int P3 = 0x7f0a06a7;

    public static int Q = 0x7f0a010c;

    public static int Q0 = 0x7f0a028b;

    public static int Q1 = 0x7f0a0402;

    public static int Q2 = 0x7f0a0658;

    public static int Q3 = 0x7f0a06a9;

    public static int R = 0x7f0a010d;

    public static int R0 = 0x7f0a028c;

    public static int R1 = 0x7f0a0403;

    public static int R2 = 0x7f0a0673;

    public static int R3 = 0x7f0a06aa;

    public static int S = 0x7f0a010e;

    public static int S0 = 0x7f0a028f;

    public static int S1 = 0x7f0a0404;

    public static int S2 = 0x7f0a0674;

    public static int S3 = 0x7f0a06ad;

    public static int T = 0x7f0a010f;

    public static int T0 = 0x7f0a0291;

    public static int T1 = 0x7f0a0405;

    public static int T2 = 0x7f0a0675;

    public static int T3 = 0x7f0a06ae;

    public static int U = 0x7f0a0111;

    public static int U0 = 0x7f0a02b6;

    public static int U1 = 0x7f0a0406;

    public static int U2 = 0x7f0a0676;

    public static int U3 = 0x7f0a06af;

    public static int V = 0x7f0a0112;

    public static int V0 = 0x7f0a02b7;

    public static int V1 = 0x7f0a0407;

    public static int V2 = 0x7f0a0677;

    public static int V3 = 0x7f0a06b0;

    public static int W = 0x7f0a0113;

    public static int W0 = 0x7f0a02b8;

    public static int W1 = 0x7f0a0408;

    public static int W2 = 0x7f0a0678;

    public static int W3 = 0x7f0a06b1;

    public static int X = 0x7f0a0114;

    public static int X0 = 0x7f0a02b9;

    public static int X1 = 0x7f0a0409;

    public static int X2 = 0x7f0a0679;

    public static int X3 = 0x7f0a06b2;

    public static int Y = 0x7f0a0115;

    public static int Y0 = 0x7f0a02c7;

    public static int Y1 = 0x7f0a0447;

    public static int Y2 = 0x7f0a067a;

    public static int Y3 = 0x7f0a06b3;

    public static int Z = 0x7f0a0116;

    public static int Z0 = 0x7f0a02c9;

    public static int Z1 = 0x7f0a0448;

    public static int Z2 = 0x7f0a067b;

    public static int Z3 = 0x7f0a06b4;

    /**
     * Lowest literal in IdIds. Name a holds 0x7f0a007f and b through f hold 0x7f0a0087 to
     * 0x7f0a008b, so only b..f form a run.
     */
    public static int a = 0x7f0a007f;

    public static int a0 = 0x7f0a0117;

    public static int a1 = 0x7f0a02d2;

    public static int a2 = 0x7f0a0449;

    public static int a3 = 0x7f0a067c;

    /**
     * Opens the a4 group at 0x7f0a06ca, 0x16 above Z3 (0x7f0a06b4). The group ends at d4, and its
     * steps widen sharply; from a4 to b4 the step is 0x58.
     */
    public static int a4 = 0x7f0a06ca;

    public static int b = 0x7f0a0087;

    public static int b0 = 0x7f0a0118;

    public static int b1 = 0x7f0a02d3;

    public static int b2 = 0x7f0a044a;

    public static int b3 = 0x7f0a067d;

    public static int b4 = 0x7f0a0722;

    public static int c = 0x7f0a0088;

    public static int c0 = 0x7f0a0119;

    public static int c1 = 0x7f0a02f1;

    public static int c2 = 0x7f0a044b;

    public static int c3 = 0x7f0a067e;

    public static int c4 = 0x7f0a0789;

    public static int d = 0x7f0a0089;

    public static int d0 = 0x7f0a011a;

    public static int d1 = 0x7f0a02f3;

    public static int d2 = 0x7f0a044c;

    public static int d3 = 0x7f0a067f;

    public static int d4 = 0x7f0a078e;

    public static int e = 0x7f0a008a;

    public static int e0 = 0x7f0a011b;

    public static int e1 = 0x7f0a02f4;

    public static int e2 = 0x7f0a044d;

    public static int e3 = 0x7f0a0680;

    public static int f = 0x7f0a008b;

    public static int f0 = 0x7f0a011c;

    public static int f1 = 0x7f0a0303;

    public static int f2 = 0x7f0a044e;

    public static int f3 = 0x7f0a0681;

    public static int g = 0x7f0a008e;

    public static int g0 = 0x7f0a0139;

    public static int g1 = 0x7f0a030a;

    public static int g2 = 0x7f0a0452;

    public static int g3 = 0x7f0a0682;

    public static int h = 0x7f0a0090;

    public static int h0 = 0x7f0a0159;

    public static int h1 = 0x7f0a0367;

    public static int h2 = 0x7f0a0460;

    public static int h3 = 0x7f0a0683;

    public static int i = 0x7f0a0091;

    public static int i0 = 0x7f0a015a;

    public static int i1 = 0x7f0a0368;

    public static int i2 = 0x7f0a0481;

    public static int i3 = 0x7f0a0684;

    public static int j = 0x7f0a0092;

    public static int j0 = 0x7f0a015c;

    public static int j1 = 0x7f0a0369;

    public static int j2 = 0x7f0a0483;

    public static int j3 = 0x7f0a0685;

    public static int k = 0x7f0a0093;

    public static int k0 = 0x7f0a015f;

    public static int k1 = 0x7f0a036a;

    public static int k2 = 0x7f0a04a8;

    public static int k3 = 0x7f0a0686;

    public static int l = 0x7f0a0094;

    public static int l0 = 0x7f0a0168;

    public static int l1 = 0x7f0a036b;

    public static int l2 = 0x7f0a04b1;

    public static int l3 = 0x7f0a0687;

    public static int m = 0x7f0a0096;

    public static int m0 = 0x7f0a016b;

    public static int m1 = 0x7f0a036c;

    public static int m2 = 0x7f0a04b2;

    public static int m3 = 0x7f0a0688;

    public static int n = 0x7f0a0098;

    public static int n0 = 0x7f0a016c;

    public static int n1 = 0x7f0a036d;

    public static int n2 = 0x7f0a04b3;

    public static int n3 = 0x7f0a0689;

    public static int o = 0x7f0a00a0;

    public static int o0 = 0x7f0a0177;

    public static int o1 = 0x7f0a036e;

    public static int o2 = 0x7f0a04bf;

    public static int o3 = 0x7f0a068a;

    public static int p = 0x7f0a00a1;

    public static int p0 = 0x7f0a0178;

    public static int p1 = 0x7f0a036f;

    public static int p2 = 0x7f0a04c4;

    public static int p3 = 0x7f0a068b;

    public static int q = 0x7f0a00a2;

    public static int q0 = 0x7f0a0179;

    public static int q1 = 0x7f0a0370;

    public static int q2 = 0x7f0a04c6;

    public static int q3 = 0x7f0a068c;

    public static int r = 0x7f0a00a3;

    public static int r0 = 0x7f0a017b;

    public static int r1 = 0x7f0a0371;

    public static int r2 = 0x7f0a04c7;

    public static int r3 = 0x7f0a068d;

    public static int s = 0x7f0a00a4;

    public static int s0 = 0x7f0a017d;

    public static int s1 = 0x7f0a0372;

    public static int s2 = 0x7f0a04c8;

    public static int s3 = 0x7f0a068e;

    public static int t = 0x7f0a00a5;

    public static int t0 = 0x7f0a017e;

    public static int t1 = 0x7f0a0373;

    public static int t2 = 0x7f0a04ca;

    public static int t3 = 0x7f0a068f;

    public static int u = 0x7f0a00a6;

    public static int u0 = 0x7f0a0181;

    public static int u1 = 0x7f0a0374;

    public static int u2 = 0x7f0a04cb;

    public static int u3 = 0x7f0a0690;

    public static int v = 0x7f0a00a7;

    public static int v0 = 0x7f0a018b;

    public static int v1 = 0x7f0a0376;

    public static int v2 = 0x7f0a04fe;

    public static int v3 = 0x7f0a0691;

    public static int w = 0x7f0a00aa;

    public static int w0 = 0x7f0a01a8;

    public static int w1 = 0x7f0a0377;

    public static int w2 = 0x7f0a0505;

    public static int w3 = 0x7f0a0692;

    public static int x = 0x7f0a00ab;

    public static int x0 = 0x7f0a01b5;

    public static int x1 = 0x7f0a0378;

    public static int x2 = 0x7f0a0509;

    public static int x3 = 0x7f0a0693;

    public static int y = 0x7f0a00ac;

    public static int y0 = 0x7f0a01be;

    public static int y1 = 0x7f0a0379;

    public static int y2 = 0x7f0a050a;

    public static int y3 = 0x7f0a0695;

    public static int z = 0x7f0a00ad;

    public static int z0 = 0x7f0a01d0;

    public static int z1 = 0x7f0a037a;

    public static int z2 = 0x7f0a050b;

    /**
     * At 0x7f0a0696, z3 sits one below A3 at 0x7f0a0697. Together, a3..z3 and A3..Z3 cover
     * 0x7f0a067c through 0x7f0a06b4 with only a few values skipped, such as 0x7f0a0694 between x3
     * and y3.
     */
    public static int z3 = 0x7f0a0696;

    // names the code reads; values come from the generated R
    public static int action_button = com.example.live.spring.R.id.action_button;
    /**
     * actionButton and action_button are two unrelated Java fields, each copying its own R.id
     * entry. The same holds for pairs below such as audioView and audio_view, or progressBar and
     * progress_bar. Java links them in no way, so code must use the field whose R.id name is the
     * one it means, and renaming one leaves the other untouched.
     */
    public static int actionButton = com.example.live.spring.R.id.actionButton;
    public static int actions = com.example.live.spring.R.id.actions;
    public static int add_button = com.example.live.spring.R.id.add_button;
    public static int audio = com.example.live.spring.R.id.audio;
    public static int audio_controls = com.example.live.spring.R.id.audio_controls;
    public static int audio_play_layout = com.example.live.spring.R.id.audio_play_layout;
    public static int audio_record_layout = com.example.live.spring.R.id.audio_record_layout;
    public static int audio_view = com.example.live.spring.R.id.audio_view;
    public static int audioButton = com.example.live.spring.R.id.audioButton;
    public static int audioLabel = com.example.live.spring.R.id.audioLabel;
    public static int audioPanel = com.example.live.spring.R.id.audioPanel;
    public static int audioText = com.example.live.spring.R.id.audioText;
    public static int audioView = com.example.live.spring.R.id.audioView;
    public static int avatar = com.example.live.spring.R.id.avatar;
    public static int avatarLayout = com.example.live.spring.R.id.avatarLayout;
    public static int avatarView = com.example.live.spring.R.id.avatarView;
    public static int badge_image = com.example.live.spring.R.id.badge_image;
    public static int badge_layout = com.example.live.spring.R.id.badge_layout;
    public static int banner = com.example.live.spring.R.id.banner;
    public static int banner_layout = com.example.live.spring.R.id.banner_layout;
    public static int banner_panel = com.example.live.spring.R.id.banner_panel;
    public static int bottom_bar = com.example.live.spring.R.id.bottom_bar;
    public static int bottom_frame = com.example.live.spring.R.id.bottom_frame;
    public static int button = com.example.live.spring.R.id.button;
    public static int button_input_edit = com.example.live.spring.R.id.button_input_edit;
    public static int caption = com.example.live.spring.R.id.caption;
    public static int card = com.example.live.spring.R.id.card;
    public static int card_caption = com.example.live.spring.R.id.card_caption;
    public static int card_divider = com.example.live.spring.R.id.card_divider;
    public static int card_footer = com.example.live.spring.R.id.card_footer;
    public static int card_image = com.example.live.spring.R.id.card_image;
    public static int card_subtitle = com.example.live.spring.R.id.card_subtitle;
    public static int card_title = com.example.live.spring.R.id.card_title;
    public static int card_view = com.example.live.spring.R.id.card_view;
    /**
     * IdIds.cardText reads R.id.cardText, while LayoutIds.cardText further down reads
     * R.layout.cardText. The shared simple name belongs to two fields in different holders, and
     * qualifying it with the holder name is what selects the R table.
     */
    public static int cardText = com.example.live.spring.R.id.cardText;
    public static int chatList = com.example.live.spring.R.id.chatList;
    public static int check_box = com.example.live.spring.R.id.check_box;
    public static int check_box_detail = com.example.live.spring.R.id.check_box_detail;
    public static int check_box_frame = com.example.live.spring.R.id.check_box_frame;
    public static int check_box_text = com.example.live.spring.R.id.check_box_text;
    public static int container = com.example.live.spring.R.id.container;
    public static int content = com.example.live.spring.R.id.content;
    public static int content_frame = com.example.live.spring.R.id.content_frame;
    public static int content_layout = com.example.live.spring.R.id.content_layout;
    public static int contentCard = com.example.live.spring.R.id.contentCard;
    public static int contentFrame = com.example.live.spring.R.id.contentFrame;
    public static int descText = com.example.live.spring.R.id.descText;
    public static int detail_text = com.example.live.spring.R.id.detail_text;
    public static int detailText = com.example.live.spring.R.id.detailText;
    /**
     * IdIds.divider copies R.id.divider and is a separate field from BoolIds.DIVIDER, which copies
     * R.color.divider. Java names are case-sensitive, so divider and DIVIDER would not clash even
     * inside one holder.
     */
    public static int divider = com.example.live.spring.R.id.divider;
    public static int down_layout = com.example.live.spring.R.id.down_layout;
    public static int drawer_layout = com.example.live.spring.R.id.drawer_layout;
    public static int duration_text = com.example.live.spring.R.id.duration_text;
    public static int emojiText = com.example.live.spring.R.id.emojiText;
    public static int empty_text = com.example.live.spring.R.id.empty_text;
    public static int error_text = com.example.live.spring.R.id.error_text;
    public static int first_barrier = com.example.live.spring.R.id.first_barrier;
    public static int firstBarrier = com.example.live.spring.R.id.firstBarrier;
    public static int firstImage = com.example.live.spring.R.id.firstImage;
    public static int footer_text = com.example.live.spring.R.id.footer_text;
    public static int footerText = com.example.live.spring.R.id.footerText;
    public static int form_input = com.example.live.spring.R.id.form_input;
    public static int form_label = com.example.live.spring.R.id.form_label;
    public static int fragment_container = com.example.live.spring.R.id.fragment_container;
    /**
     * fragmentContainer and fragment_container each bind to a distinct R.id name. Passing one
     * where the other is meant still compiles, but it reads a different R.id field.
     */
    public static int fragmentContainer = com.example.live.spring.R.id.fragmentContainer;
    public static int frame = com.example.live.spring.R.id.frame;
    public static int frame_image = com.example.live.spring.R.id.frame_image;
    public static int framed_icon_image = com.example.live.spring.R.id.framed_icon_image;
    public static int ground_frame = com.example.live.spring.R.id.ground_frame;
    public static int header_container = com.example.live.spring.R.id.header_container;
    public static int header_info = com.example.live.spring.R.id.header_info;
    public static int homeFab = com.example.live.spring.R.id.homeFab;
    public static int icon = com.example.live.spring.R.id.icon;
    public static int icon_account = com.example.live.spring.R.id.icon_account;
    public static int icon_button = com.example.live.spring.R.id.icon_button;
    public static int icon_frame = com.example.live.spring.R.id.icon_frame;
    public static int icon_ground_file = com.example.live.spring.R.id.icon_ground_file;
    public static int icon_ground_video = com.example.live.spring.R.id.icon_ground_video;
    public static int icon_group_friend = com.example.live.spring.R.id.icon_group_friend;
    public static int icon_image = com.example.live.spring.R.id.icon_image;
    public static int icon_progress = com.example.live.spring.R.id.icon_progress;
    public static int iconView = com.example.live.spring.R.id.iconView;
    public static int image = com.example.live.spring.R.id.image;
    public static int imageButton = com.example.live.spring.R.id.imageButton;
    /**
     * The image fields are declared in alphabetical order (Fifth, First, Fourth, Second, Sixth,
     * Third), not in numeric order. Code that needs them in sequence has to list them itself.
     */
    public static int imageFifth = com.example.live.spring.R.id.imageFifth;
    public static int imageFirst = com.example.live.spring.R.id.imageFirst;
    public static int imageFourth = com.example.live.spring.R.id.imageFourth;
    public static int imageSecond = com.example.live.spring.R.id.imageSecond;
    public static int imageSixth = com.example.live.spring.R.id.imageSixth;
    public static int imageThird = com.example.live.spring.R.id.imageThird;
    public static int included_panel = com.example.live.spring.R.id.included_panel;
    public static int infoText = com.example.live.spring.R.id.infoText;
    public static int input_button = com.example.live.spring.R.id.input_button;
    public static int input_edit = com.example.live.spring.R.id.input_edit;
    public static int input_layout = com.example.live.spring.R.id.input_layout;
    public static int input_text = com.example.live.spring.R.id.input_text;
    public static int item_list = com.example.live.spring.R.id.item_list;
    public static int ivBanner = com.example.live.spring.R.id.ivBanner;
    public static int label = com.example.live.spring.R.id.label;
    public static int label_text = com.example.live.spring.R.id.label_text;
    public static int labeled_input_edit = com.example.live.spring.R.id.labeled_input_edit;
    public static int labeled_input_text = com.example.live.spring.R.id.labeled_input_text;
    public static int layout = com.example.live.spring.R.id.layout;
    public static int layout_first = com.example.live.spring.R.id.layout_first;
    public static int layout_second = com.example.live.spring.R.id.layout_second;
    public static int layout_third = com.example.live.spring.R.id.layout_third;
    public static int leadingText = com.example.live.spring.R.id.leadingText;
    public static int left_icon = com.example.live.spring.R.id.left_icon;
    public static int lineView = com.example.live.spring.R.id.lineView;
    public static int list = com.example.live.spring.R.id.list;
    public static int list_add_button = com.example.live.spring.R.id.list_add_button;
    public static int list_barrier = com.example.live.spring.R.id.list_barrier;
    public static int list_container = com.example.live.spring.R.id.list_container;
    /**
     * list_image1 and list_image2, like list_text1 to list_text3, are separate named fields, not
     * an array. Walking them by index therefore needs a table of these fields built in the calling
     * code.
     */
    public static int list_image1 = com.example.live.spring.R.id.list_image1;
    public static int list_image2 = com.example.live.spring.R.id.list_image2;
    public static int list_text1 = com.example.live.spring.R.id.list_text1;
    public static int list_text2 = com.example.live.spring.R.id.list_text2;
    public static int list_text3 = com.example.live.spring.R.id.list_text3;
    public static int loading_icon = com.example.live.spring.R.id.loading_icon;
    public static int loading_progress = com.example.live.spring.R.id.loading_progress;
    public static int loading_subtitle = com.example.live.spring.R.id.loading_subtitle;
    public static int loading_title = com.example.live.spring.R.id.loading_title;
    public static int main_container = com.example.live.spring.R.id.main_container;
    public static int main_list = com.example.live.spring.R.id.main_list;
    public static int mediaTimeText = com.example.live.spring.R.id.mediaTimeText;
    public static int message_list = com.example.live.spring.R.id.message_list;
    public static int message_text = com.example.live.spring.R.id.message_text;
    public static int messageText = com.example.live.spring.R.id.messageText;
    public static int middleText = com.example.live.spring.R.id.middleText;
    public static int name_text = com.example.live.spring.R.id.name_text;
    public static int nameText = com.example.live.spring.R.id.nameText;
    public static int navigationView = com.example.live.spring.R.id.navigationView;
    public static int nickname = com.example.live.spring.R.id.nickname;
    public static int overlay = com.example.live.spring.R.id.overlay;
    public static int pager = com.example.live.spring.R.id.pager;
    public static int pager_container = com.example.live.spring.R.id.pager_container;
    public static int photo_caption = com.example.live.spring.R.id.photo_caption;
    public static int photo_view = com.example.live.spring.R.id.photo_view;
    public static int playback_button = com.example.live.spring.R.id.playback_button;
    public static int playback_image = com.example.live.spring.R.id.playback_image;
    public static int playback_progress = com.example.live.spring.R.id.playback_progress;
    public static int playback_secondary_text = com.example.live.spring.R.id.playback_secondary_text;
    public static int playback_text = com.example.live.spring.R.id.playback_text;
    public static int player_first_image = com.example.live.spring.R.id.player_first_image;
    public static int player_first_text = com.example.live.spring.R.id.player_first_text;
    public static int player_layout = com.example.live.spring.R.id.player_layout;
    public static int player_second_image = com.example.live.spring.R.id.player_second_image;
    public static int player_second_text = com.example.live.spring.R.id.player_second_text;
    public static int player_time_bar = com.example.live.spring.R.id.player_time_bar;
    /**
     * Shares its simple name with LayoutIds.player_view but reads R.id instead of R.layout. If
     * both holders are imported statically on demand, an unqualified player_view is ambiguous and
     * does not compile; toolbar, recycler_list and cardText are in the same position.
     */
    public static int player_view = com.example.live.spring.R.id.player_view;
    public static int primary_group = com.example.live.spring.R.id.primary_group;
    public static int primaryText = com.example.live.spring.R.id.primaryText;
    public static int progress = com.example.live.spring.R.id.progress;
    public static int progress_bar = com.example.live.spring.R.id.progress_bar;
    public static int progress_icon = com.example.live.spring.R.id.progress_icon;
    public static int progress_subtitle = com.example.live.spring.R.id.progress_subtitle;
    public static int progress_title = com.example.live.spring.R.id.progress_title;
    public static int progressBar = com.example.live.spring.R.id.progressBar;
    public static int progressIndicator = com.example.live.spring.R.id.progressIndicator;
    public static int progressSmall = com.example.live.spring.R.id.progressSmall;
    public static int recycler_list = com.example.live.spring.R.id.recycler_list;
    public static int recyclerView = com.example.live.spring.R.id.recyclerView;
    public static int relative_icon_image = com.example.live.spring.R.id.relative_icon_image;
    public static int relative_icon_text = com.example.live.spring.R.id.relative_icon_text;
    public static int relative_info_layout = com.example.live.spring.R.id.relative_info_layout;
    public static int right_icon = com.example.live.spring.R.id.right_icon;
    public static int search_input = com.example.live.spring.R.id.search_input;
    public static int searchView = com.example.live.spring.R.id.searchView;
    public static int second_barrier = com.example.live.spring.R.id.second_barrier;
    public static int second_list = com.example.live.spring.R.id.second_list;
    public static int secondary_group = com.example.live.spring.R.id.secondary_group;
    public static int secondaryText = com.example.live.spring.R.id.secondaryText;
    public static int secondBarrier = com.example.live.spring.R.id.secondBarrier;
    public static int secondImage = com.example.live.spring.R.id.secondImage;
    public static int sheet_container = com.example.live.spring.R.id.sheet_container;
    public static int spaceView = com.example.live.spring.R.id.spaceView;
    public static int stateText = com.example.live.spring.R.id.stateText;
    public static int status_text = com.example.live.spring.R.id.status_text;
    public static int statusText = com.example.live.spring.R.id.statusText;
    public static int subtitle_text = com.example.live.spring.R.id.subtitle_text;
    public static int subtitleText = com.example.live.spring.R.id.subtitleText;
    public static int summary_text = com.example.live.spring.R.id.summary_text;
    public static int tab_bar = com.example.live.spring.R.id.tab_bar;
    public static int tabs = com.example.live.spring.R.id.tabs;
    public static int tertiaryText = com.example.live.spring.R.id.tertiaryText;
    public static int thirdImage = com.example.live.spring.R.id.thirdImage;
    public static int timeText = com.example.live.spring.R.id.timeText;
    public static int title = com.example.live.spring.R.id.title;
    public static int title_text = com.example.live.spring.R.id.title_text;
    public static int titleText = com.example.live.spring.R.id.titleText;
    public static int toolbar = com.example.live.spring.R.id.toolbar;
    public static int toolbar_image = com.example.live.spring.R.id.toolbar_image;
    public static int toolbar_recycler = com.example.live.spring.R.id.toolbar_recycler;
    public static int toolbar_section = com.example.live.spring.R.id.toolbar_section;
    public static int toolbar_text = com.example.live.spring.R.id.toolbar_text;
    public static int toolbarTitle = com.example.live.spring.R.id.toolbarTitle;
    public static int trailingText = com.example.live.spring.R.id.trailingText;
    public static int typeIcon = com.example.live.spring.R.id.typeIcon;
    public static int typeText = com.example.live.spring.R.id.typeText;
    public static int value_text = com.example.live.spring.R.id.value_text;
    public static int video_card = com.example.live.spring.R.id.video_card;
    public static int video_image = com.example.live.spring.R.id.video_image;
    public static int video_title = com.example.live.spring.R.id.video_title;
    /**
     * Last of the copied fields in IdIds. Every copy here is assigned during IdIds initialization
     * after all the literals, so the first read of any IdIds field, even IdIds.a, also assigns all
     * of these R.id copies.
     */
    public static int viewer_image = com.example.live.spring.R.id.viewer_image;
  }

  /**
   * Single-field holder. Its one literal, 0x7f0b0023, is the only value here in the 0x7f0b upper
   * half.
   */
  public static final class InterpolatorIds {
    private InterpolatorIds() {}

    public static int a = 0x7f0b0023;
  }

  /**
   * Holds literals sharing the upper half 0x7f0d, plus named fields copied from R.layout. The
   * value order is a..z, A..Z, a0..z0, A0..F0: z is 0x7f0d00d4, A is 0x7f0d00d8, Z is 0x7f0d00f6
   * and a0 is 0x7f0d00f7, so the uppercase group hands over to a0 with no gap.
   */
  public static final class LayoutIds {
    private LayoutIds() {}

    public static int A = 0x7f0d00d8;

    public static int A0 = 0x7f0d0149;

    public static int B = 0x7f0d00de;

    public static int B0 = 0x7f0d014a;

    /**
     * C through Z take the 24 consecutive values 0x7f0d00df to 0x7f0d00f6. The names a0 to c0
     * continue the run to 0x7f0d00f9, and d0 then skips to 0x7f0d00fb.
     */
    public static int C = 0x7f0d00df;

    public static int C0 = 0x7f0d014b;

    public static int D = 0x7f0d00e0;

    public static int D0 = 0x7f0d014c;

    public static int E = 0x7f0d00e1;

    public static int E0 = 0x7f0d018b;

    public static int F = 0x7f0d00e2;

    public static int F0 = 0x7f0d01cb;

    public static int G = 0x7f0d00e3;

    public static int H = 0x7f0d00e4;

    public static int I = 0x7f0d00e5;

    public static int J = 0x7f0d00e6;

    public static int K = 0x7f0d00e7;

    public static int L = 0x7f0d00e8;

    public static int M = 0x7f0d00e9;

    public static int N = 0x7f0d00ea;

    public static int O = 0x7f0d00eb;

    public static int P = 0x7f0d00ec;

    public static int Q = 0x7f0d00ed;

    public static int R = 0x7f0d00ee;

    public static int S = 0x7f0d00ef;

    public static int T = 0x7f0d00f0;

    public static int U = 0x7f0d00f1;

    public static int V = 0x7f0d00f2;

    public static int W = 0x7f0d00f3;

    public static int X = 0x7f0d00f4;

    public static int Y = 0x7f0d00f5;

    public static int Z = 0x7f0d00f6;

    /**
     * Smallest layout literal, 0x7f0d001d. The lowercase group rises to 0x7f0d00d4 at z, and F0 at
     * 0x7f0d01cb is the largest value in LayoutIds.
     */
    public static int a = 0x7f0d001d;

    public static int a0 = 0x7f0d00f7;

    public static int b = 0x7f0d0020;

    public static int b0 = 0x7f0d00f8;

    public static int c = 0x7f0d0024;

    public static int c0 = 0x7f0d00f9;

    public static int d = 0x7f0d0027;

    public static int d0 = 0x7f0d00fb;

    public static int e = 0x7f0d0044;

    public static int e0 = 0x7f0d00fc;

    public static int f = 0x7f0d0066;

    public static int f0 = 0x7f0d00ff;

    public static int g = 0x7f0d0067;

    public static int g0 = 0x7f0d0100;

    public static int h = 0x7f0d007a;

    public static int h0 = 0x7f0d0103;

    public static int i = 0x7f0d008b;

    public static int i0 = 0x7f0d0108;

    public static int j = 0x7f0d008c;

    public static int j0 = 0x7f0d0109;

    public static int k = 0x7f0d008d;

    public static int k0 = 0x7f0d010a;

    public static int l = 0x7f0d008e;

    public static int l0 = 0x7f0d010b;

    public static int m = 0x7f0d0090;

    public static int m0 = 0x7f0d010c;

    public static int n = 0x7f0d0091;

    public static int n0 = 0x7f0d010d;

    public static int o = 0x7f0d0092;

    public static int o0 = 0x7f0d0111;

    public static int p = 0x7f0d0094;

    public static int p0 = 0x7f0d0112;

    public static int q = 0x7f0d0095;

    public static int q0 = 0x7f0d0113;

    public static int r = 0x7f0d0096;

    public static int r0 = 0x7f0d0115;

    public static int s = 0x7f0d00a9;

    public static int s0 = 0x7f0d0117;

    public static int t = 0x7f0d00ab;

    public static int t0 = 0x7f0d0124;

    public static int u = 0x7f0d00be;

    public static int u0 = 0x7f0d0136;

    public static int v = 0x7f0d00ca;

    public static int v0 = 0x7f0d0137;

    public static int w = 0x7f0d00ce;

    public static int w0 = 0x7f0d0138;

    public static int x = 0x7f0d00d2;

    public static int x0 = 0x7f0d0139;

    public static int y = 0x7f0d00d3;

    public static int y0 = 0x7f0d013b;

    public static int z = 0x7f0d00d4;

    public static int z0 = 0x7f0d013c;

    // names the code reads; values come from the generated R
    public static int audio_item = com.example.live.spring.R.layout.audio_item;
    /**
     * audioCard, audioItem and audio_item in LayoutIds are three separate copies of three R.layout
     * fields. Only the exact spelling picks one, so a near-miss name still compiles whenever that
     * other name also exists, and it then yields a different layout id.
     */
    public static int audioCard = com.example.live.spring.R.layout.audioCard;
    public static int audioItem = com.example.live.spring.R.layout.audioItem;
    public static int barrierControl = com.example.live.spring.R.layout.barrierControl;
    public static int button_icon_progress = com.example.live.spring.R.layout.button_icon_progress;
    public static int button_input = com.example.live.spring.R.layout.button_input;
    public static int card_container = com.example.live.spring.R.layout.card_container;
    public static int card_frame = com.example.live.spring.R.layout.card_frame;
    public static int cardText = com.example.live.spring.R.layout.cardText;
    public static int cardTextItem = com.example.live.spring.R.layout.cardTextItem;
    public static int chat_bubble = com.example.live.spring.R.layout.chat_bubble;
    public static int chat_details = com.example.live.spring.R.layout.chat_details;
    public static int chat_list = com.example.live.spring.R.layout.chat_list;
    public static int chat_main = com.example.live.spring.R.layout.chat_main;
    public static int check_box_item = com.example.live.spring.R.layout.check_box_item;
    public static int checkable_row = com.example.live.spring.R.layout.checkable_row;
    public static int constraintLayout = com.example.live.spring.R.layout.constraintLayout;
    public static int drawerNavigation = com.example.live.spring.R.layout.drawerNavigation;
    public static int emojiTextItem = com.example.live.spring.R.layout.emojiTextItem;
    public static int empty_layout = com.example.live.spring.R.layout.empty_layout;
    public static int form_item = com.example.live.spring.R.layout.form_item;
    public static int frameContainer = com.example.live.spring.R.layout.frameContainer;
    public static int framed_icon = com.example.live.spring.R.layout.framed_icon;
    public static int grouped_card = com.example.live.spring.R.layout.grouped_card;
    public static int icon_card = com.example.live.spring.R.layout.icon_card;
    public static int image_item = com.example.live.spring.R.layout.image_item;
    public static int imageView = com.example.live.spring.R.layout.imageView;
    public static int input = com.example.live.spring.R.layout.input;
    public static int labeled_input = com.example.live.spring.R.layout.labeled_input;
    public static int list_card = com.example.live.spring.R.layout.list_card;
    public static int list_screen = com.example.live.spring.R.layout.list_screen;
    public static int loading_item = com.example.live.spring.R.layout.loading_item;
    public static int main_screen = com.example.live.spring.R.layout.main_screen;
    public static int media_item2 = com.example.live.spring.R.layout.media_item2;
    public static int mediaItem = com.example.live.spring.R.layout.mediaItem;
    public static int message_row = com.example.live.spring.R.layout.message_row;
    public static int name_value_row = com.example.live.spring.R.layout.name_value_row;
    public static int photo_viewer = com.example.live.spring.R.layout.photo_viewer;
    public static int playback_controls = com.example.live.spring.R.layout.playback_controls;
    /**
     * LayoutIds.player_view holds the R.layout entry of that name. The same simple name in IdIds
     * holds R.id.player_view, and both are plain ints, so the compiler cannot catch one passed
     * where the other is expected.
     */
    public static int player_view = com.example.live.spring.R.layout.player_view;
    public static int progress_item = com.example.live.spring.R.layout.progress_item;
    public static int quoted_message = com.example.live.spring.R.layout.quoted_message;
    public static int quoted_text = com.example.live.spring.R.layout.quoted_text;
    public static int recycler_list = com.example.live.spring.R.layout.recycler_list;
    public static int relative_framed_icon = com.example.live.spring.R.layout.relative_framed_icon;
    public static int rich_message = com.example.live.spring.R.layout.rich_message;
    public static int summary_list = com.example.live.spring.R.layout.summary_list;
    public static int titleToolbar = com.example.live.spring.R.layout.titleToolbar;
    /**
     * Reads R.layout.toolbar, not the R.id.toolbar that IdIds.toolbar holds. Passing this value
     * where a view id is expected still compiles, because both are plain ints.
     */
    public static int toolbar = com.example.live.spring.R.layout.toolbar;
    public static int toolbar_list = com.example.live.spring.R.layout.toolbar_list;
    public static int toolbarOnly = com.example.live.spring.R.layout.toolbarOnly;
    public static int toolbarProgress = com.example.live.spring.R.layout.toolbarProgress;
    public static int tri_linear = com.example.live.spring.R.layout.tri_linear;
    /**
     * Last copied field in LayoutIds. Every R.layout read in this holder happens once, when
     * LayoutIds first initializes, after its literals and in the order written.
     */
    public static int triple_text_row = com.example.live.spring.R.layout.triple_text_row;
  }

  /**
   * Holds six literals, a through f, spanning 0x7f0e0000 to 0x7f0e0007. The values 0x7f0e0001 and
   * 0x7f0e0006 have no field, so a name's value cannot be found by a plain offset from a; for
   * example f is 0x7f0e0007, not a plus 5.
   */
  public static final class MenuIds {
    private MenuIds() {}

    /**
     * Lowest value in MenuIds, with a lower half of zero. Like every other field it is just an
     * int, and nothing checks it against an existing resource.
     */
    public static int a = 0x7f0e0000;

    public static int b = 0x7f0e0002;

    public static int c = 0x7f0e0003;

    public static int d = 0x7f0e0004;

    public static int e = 0x7f0e0005;

    public static int f = 0x7f0e0007;
  }

  /**
   * One literal, 0x7f100002, in the 0x7f10 upper half, which no other holder uses.
   */
  public static final class MipmapIds {
    private MipmapIds() {}

    public static int a = 0x7f100002;
  }

  /**
   * Its single literal, 0x7f120026, lies in the 0x7f12 upper half, so it never equals a StringIds
   * literal, all of which start 0x7f13.
   */
  public static final class PluralsIds {
    private PluralsIds() {}

    public static int a = 0x7f120026;
  }

  /**
   * Holds literals from a through o4 in ascending value order, followed by fields copied from
   * R.string. The first four groups are fully consecutive: a..z cover 0x7f130034 to 0x7f13004d,
   * A..Z cover 0x7f13004e to 0x7f130067, a0..z0 cover 0x7f130068 to 0x7f130081, and A0..Z0 cover
   * 0x7f130082 to 0x7f13009b.
   */
  public static final class StringIds {
    private StringIds() {}

    public static int A = 0x7f13004e;

    public static int A0 = 0x7f130082;

    /**
     * A1 is 0x7f1300ce, ten above z1 at 0x7f1300c4. This is one of the places where consecutive
     * groups are separated by a gap.
     */
    public static int A1 = 0x7f1300ce;

    /**
     * A2 is 0x7f1301e9, 0x30 above z2 at 0x7f1301b9. It is the widest step between neighbouring
     * groups in StringIds.
     */
    public static int A2 = 0x7f1301e9;

    public static int A3 = 0x7f13039e;

    public static int B = 0x7f13004f;

    public static int B0 = 0x7f130083;

    public static int B1 = 0x7f1300cf;

    public static int B2 = 0x7f1301ec;

    public static int B3 = 0x7f13039f;

    public static int C = 0x7f130050;

    public static int C0 = 0x7f130084;

    public static int C1 = 0x7f1300d0;

    public static int C2 = 0x7f1301ed;

    public static int C3 = 0x7f1303a0;

    public static int D = 0x7f130051;

    public static int D0 = 0x7f130085;

    public static int D1 = 0x7f1300d2;

    public static int D2 = 0x7f13021c;

    public static int D3 = 0x7f1303a1;

    public static int E = 0x7f130052;

    public static int E0 = 0x7f130086;

    public static int E1 = 0x7f1300d3;

    public static int E2 = 0x7f130229;

    public static int E3 = 0x7f1303a2;

    public static int F = 0x7f130053;

    public static int F0 = 0x7f130087;

    public static int F1 = 0x7f1300d7;

    public static int F2 = 0x7f130233;

    public static int F3 = 0x7f1303a3;

    public static int G = 0x7f130054;

    public static int G0 = 0x7f130088;

    public static int G1 = 0x7f1300db;

    public static int G2 = 0x7f130234;

    public static int G3 = 0x7f1303a9;

    public static int H = 0x7f130055;

    public static int H0 = 0x7f130089;

    public static int H1 = 0x7f1300e2;

    public static int H2 = 0x7f13023b;

    public static int H3 = 0x7f1303aa;

    public static int I = 0x7f130056;

    public static int I0 = 0x7f13008a;

    public static int I1 = 0x7f1300e3;

    public static int I2 = 0x7f130280;

    public static int I3 = 0x7f1303ab;

    public static int J = 0x7f130057;

    public static int J0 = 0x7f13008b;

    public static int J1 = 0x7f1300e4;

    public static int J2 = 0x7f130281;

    public static int J3 = 0x7f1303ae;

    public static int K = 0x7f130058;

    public static int K0 = 0x7f13008c;

    public static int K1 = 0x7f1300e8;

    public static int K2 = 0x7f130282;

    public static int K3 = 0x7f1303af;

    public static int L = 0x7f130059;

    public static int L0 = 0x7f13008d;

    public static int L1 = 0x7f1300ed;

    public static int L2 = 0x7f130283;

    public static int L3 = 0x7f1303bb;

    public static int M = 0x7f13005a;

    public static int M0 = 0x7f13008e;

    public static int M1 = 0x7f1300f9;

    public static int M2 = 0x7f130284;

    public static int M3 = 0x7f1303c2;

    public static int N = 0x7f13005b;

    public static int N0 = 0x7f13008f;

    public static int N1 = 0x7f1300fb;

    public static int N2 = 0x7f130285;

    public static int N3 = 0x7f1303db;

    public static int O = 0x7f13005c;

    public static int O0 = 0x7f130090;

    public static int O1 = 0x7f1300fc;

    public static int O2 = 0x7f130288;

    public static int O3 = 0x7f1303dc;

    public static int P = 0x7f13005d;

    public static int P0 = 0x7f130091;

    public static int P1 = 0x7f130100;

    public static int P2 = 0x7f130289;

    public static int P3 = 0x7f1303dd;

    public static int Q = 0x7f13005e;

    public static int Q0 = 0x7f130092;

    public static int Q1 = 0x7f130102;

    public static int Q2 = 0x7f13028a;

    public static int Q3 = 0x7f1303de;

    public static int R = 0x7f13005f;

    public static int R0 = 0x7f130093;

    public static int R1 = 0x7f13010d;

    public static int R2 = 0x7f13028d;

    public static int R3 = 0x7f1303df;

    public static int S = 0x7f130060;

    public static int S0 = 0x7f130094;

    public static int S1 = 0x7f13010e;

    public static int S2 = 0x7f13028e;

    public static int S3 = 0x7f1303e0;

    public static int T = 0x7f130061;

    public static int T0 = 0x7f130095;

    public static int T1 = 0x7f13010f;

    public static int T2 = 0x7f13028f;

    public static int T3 = 0x7f1303e1;

    public static int U = 0x7f130062;

    public static int U0 = 0x7f130096;

    public static int U1 = 0x7f130113;

    public static int U2 = 0x7f1302b9;

    public static int U3 = 0x7f1303e2;

    public static int V = 0x7f130063;

    public static int V0 = 0x7f130097;

    public static int V1 = 0x7f130114;

    public static int V2 = 0x7f1302bc;

    public static int V3 = 0x7f1303e3;

    public static int W = 0x7f130064;

    public static int W0 = 0x7f130098;

    public static int W1 = 0x7f130115;

    public static int W2 = 0x7f1302c1;

    public static int W3 = 0x7f1303e4;

    public static int X = 0x7f130065;

    public static int X0 = 0x7f130099;

    public static int X1 = 0x7f13011e;

    public static int X2 = 0x7f1302c2;

    public static int X3 = 0x7f1303e5;

    public static int Y = 0x7f130066;

    public static int Y0 = 0x7f13009a;

    public static int Y1 = 0x7f13011f;

    public static int Y2 = 0x7f1302c3;

    public static int Y3 = 0x7f1303e6;

    public static int Z = 0x7f130067;

    public static int Z0 = 0x7f13009b;

    public static int Z1 = 0x7f130120;

    public static int Z2 = 0x7f1302c4;

    public static int Z3 = 0x7f1303e7;

    /**
     * Position zero of the longest consecutive run in StringIds, and the position of a name inside
     * that run gives its value. For example, A at position 26 is 0x7f130034 + 0x1a = 0x7f13004e,
     * and Z0 at position 103 is 0x7f130034 + 0x67 = 0x7f13009b. The run carries on through a1..u1
     * to 0x7f1300b0, and v1 then skips to 0x7f1300b2.
     */
    public static int a = 0x7f130034;

    public static int a0 = 0x7f130068;

    public static int a1 = 0x7f13009c;

    public static int a2 = 0x7f130121;

    public static int a3 = 0x7f1302d1;

    /**
     * Opens the highest group, a4 through o4, which runs from 0x7f1303ec to 0x7f13043e. The o4
     * value is the largest string literal, and there are no p4 or later names.
     */
    public static int a4 = 0x7f1303ec;

    public static int b = 0x7f130035;

    public static int b0 = 0x7f130069;

    public static int b1 = 0x7f13009d;

    public static int b2 = 0x7f130122;

    public static int b3 = 0x7f1302d2;

    public static int b4 = 0x7f1303ed;

    public static int c = 0x7f130036;

    public static int c0 = 0x7f13006a;

    public static int c1 = 0x7f13009e;

    public static int c2 = 0x7f130124;

    public static int c3 = 0x7f1302d4;

    public static int c4 = 0x7f1303ee;

    public static int d = 0x7f130037;

    public static int d0 = 0x7f13006b;

    public static int d1 = 0x7f13009f;

    public static int d2 = 0x7f130125;

    public static int d3 = 0x7f1302d7;

    public static int d4 = 0x7f1303ef;

    public static int e = 0x7f130038;

    public static int e0 = 0x7f13006c;

    public static int e1 = 0x7f1300a0;

    public static int e2 = 0x7f130126;

    public static int e3 = 0x7f1302d9;

    public static int e4 = 0x7f1303f0;

    public static int f = 0x7f130039;

    public static int f0 = 0x7f13006d;

    public static int f1 = 0x7f1300a1;

    public static int f2 = 0x7f13013b;

    public static int f3 = 0x7f1302da;

    public static int f4 = 0x7f1303f7;

    public static int g = 0x7f13003a;

    public static int g0 = 0x7f13006e;

    public static int g1 = 0x7f1300a2;

    public static int g2 = 0x7f13013c;

    public static int g3 = 0x7f1302dd;

    public static int g4 = 0x7f130404;

    public static int h = 0x7f13003b;

    public static int h0 = 0x7f13006f;

    public static int h1 = 0x7f1300a3;

    public static int h2 = 0x7f130144;

    public static int h3 = 0x7f1302ed;

    public static int h4 = 0x7f130414;

    public static int i = 0x7f13003c;

    public static int i0 = 0x7f130070;

    public static int i1 = 0x7f1300a4;

    public static int i2 = 0x7f130191;

    public static int i3 = 0x7f1302f5;

    public static int i4 = 0x7f130416;

    public static int j = 0x7f13003d;

    public static int j0 = 0x7f130071;

    public static int j1 = 0x7f1300a5;

    public static int j2 = 0x7f130193;

    public static int j3 = 0x7f1302fa;

    public static int j4 = 0x7f130423;

    public static int k = 0x7f13003e;

    public static int k0 = 0x7f130072;

    public static int k1 = 0x7f1300a6;

    public static int k2 = 0x7f130194;

    public static int k3 = 0x7f1302fe;

    public static int k4 = 0x7f130432;

    public static int l = 0x7f13003f;

    public static int l0 = 0x7f130073;

    public static int l1 = 0x7f1300a7;

    public static int l2 = 0x7f130195;

    public static int l3 = 0x7f1302ff;

    public static int l4 = 0x7f130433;

    public static int m = 0x7f130040;

    public static int m0 = 0x7f130074;

    public static int m1 = 0x7f1300a8;

    public static int m2 = 0x7f130196;

    public static int m3 = 0x7f130300;

    public static int m4 = 0x7f130435;

    public static int n = 0x7f130041;

    public static int n0 = 0x7f130075;

    public static int n1 = 0x7f1300a9;

    public static int n2 = 0x7f130197;

    public static int n3 = 0x7f130309;

    public static int n4 = 0x7f130437;

    public static int o = 0x7f130042;

    public static int o0 = 0x7f130076;

    public static int o1 = 0x7f1300aa;

    public static int o2 = 0x7f130198;

    public static int o3 = 0x7f13030a;

    public static int o4 = 0x7f13043e;

    public static int p = 0x7f130043;

    public static int p0 = 0x7f130077;

    public static int p1 = 0x7f1300ab;

    public static int p2 = 0x7f130199;

    public static int p3 = 0x7f13030e;

    public static int q = 0x7f130044;

    public static int q0 = 0x7f130078;

    public static int q1 = 0x7f1300ac;

    public static int q2 = 0x7f13019a;

    public static int q3 = 0x7f13030f;

    public static int r = 0x7f130045;

    public static int r0 = 0x7f130079;

    public static int r1 = 0x7f1300ad;

    public static int r2 = 0x7f1301a0;

    public static int r3 = 0x7f130318;

    public static int s = 0x7f130046;

    public static int s0 = 0x7f13007a;

    public static int s1 = 0x7f1300ae;

    public static int s2 = 0x7f1301ab;

    public static int s3 = 0x7f130335;

    public static int t = 0x7f130047;

    public static int t0 = 0x7f13007b;

    public static int t1 = 0x7f1300af;

    public static int t2 = 0x7f1301ac;

    public static int t3 = 0x7f13033a;

    public static int u = 0x7f130048;

    public static int u0 = 0x7f13007c;

    public static int u1 = 0x7f1300b0;

    public static int u2 = 0x7f1301af;

    public static int u3 = 0x7f130389;

    public static int v = 0x7f130049;

    public static int v0 = 0x7f13007d;

    public static int v1 = 0x7f1300b2;

    public static int v2 = 0x7f1301b1;

    public static int v3 = 0x7f130390;

    public static int w = 0x7f13004a;

    public static int w0 = 0x7f13007e;

    public static int w1 = 0x7f1300b3;

    public static int w2 = 0x7f1301b6;

    public static int w3 = 0x7f13039a;

    public static int x = 0x7f13004b;

    public static int x0 = 0x7f13007f;

    public static int x1 = 0x7f1300b5;

    public static int x2 = 0x7f1301b7;

    public static int x3 = 0x7f13039b;

    public static int y = 0x7f13004c;

    public static int y0 = 0x7f130080;

    public static int y1 = 0x7f1300bc;

    public static int y2 = 0x7f1301b8;

    public static int y3 = 0x7f13039c;

    public static int z = 0x7f13004d;

    public static int z0 = 0x7f130081;

    public static int z1 = 0x7f1300c4;

    public static int z2 = 0x7f1301b9;

    public static int z3 = 0x7f13039d;

    // names the code reads; values come from the generated R
    public static int deleteChatLabel = com.example.live.spring.R.string.deleteChatLabel;
    /**
     * deleteChatLabel and deleteGroupLabel, like pinLabel and unpinLabel below, are independent
     * copies of R.string fields. Showing the other label means reading the other field; neither
     * value can be derived from its partner.
     */
    public static int deleteGroupLabel = com.example.live.spring.R.string.deleteGroupLabel;
    public static int loadContact = com.example.live.spring.R.string.loadContact;
    public static int message_send_failed = com.example.live.spring.R.string.message_send_failed;
    public static int message_sent = com.example.live.spring.R.string.message_sent;
    /**
     * Holds only the identifier of the pattern, not its text. The pattern and its arguments are
     * combined at run time through the platform's resource lookup, such as Context.getString with
     * format arguments.
     */
    public static int newMessageFormat = com.example.live.spring.R.string.newMessageFormat;
    public static int noMessages = com.example.live.spring.R.string.noMessages;
    public static int openChat = com.example.live.spring.R.string.openChat;
    public static int pinLabel = com.example.live.spring.R.string.pinLabel;
    public static int reconnectingTitle = com.example.live.spring.R.string.reconnectingTitle;
    public static int synchronizingTitle = com.example.live.spring.R.string.synchronizingTitle;
    public static int unpinLabel = com.example.live.spring.R.string.unpinLabel;
  }

  /**
   * Holds literals that all start 0x7f14. Unlike the other holders, the lowercase names are not in
   * value order: d is 0x7f140018, but e is 0x7f140015, which falls between b (0x7f140014) and c
   * (0x7f140017). Code must not assume that a later letter means a larger id here.
   */
  public static final class StyleableIds {
    private StyleableIds() {}

    public static int a = 0x7f140006;

    public static int b = 0x7f140014;

    public static int c = 0x7f140017;

    public static int d = 0x7f140018;

    /**
     * The only field whose value lies below that of an earlier letter. After it, f jumps to
     * 0x7f140114.
     */
    public static int e = 0x7f140015;

    public static int f = 0x7f140114;

    public static int g = 0x7f140115;

    public static int h = 0x7f140182;

    public static int i = 0x7f140183;

    public static int j = 0x7f14028f;

    public static int k = 0x7f140294;

    public static int l = 0x7f140295;

    public static int m = 0x7f140371;

    public static int n = 0x7f14037b;

    public static int o = 0x7f140388;

    public static int p = 0x7f140389;
  }

  /**
   * Single literal 0x7f160000, which has a lower half of zero, the same as MenuIds.a.
   */
  public static final class StyleIds {
    private StyleIds() {}

    public static int a = 0x7f160000;
  }

  /**
   * Single literal 0x7f170002, whose upper half 0x7f17 is the highest of any holder.
   */
  public static final class XmlIds {
    private XmlIds() {}

    public static int a = 0x7f170002;
  }
}
