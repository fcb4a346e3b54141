/*
 * The fields are final instance members, not static ones, so reading them needs a Language object.
 */
package kr.co.gartador.onePass.data;

/**
 * The library's languages, as indexes into its string arrays (R.array.language: ENG, TWI, CHN, JPN, KOR).
 */
public class Language {
    public final int ENG = 0;
    public final int TWI = 1;
    public final int CHN = 2;
    public final int JPN = 3;
    public final int KOR = 4;
}
