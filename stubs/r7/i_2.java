/* Stands in for the measurement SDK's consent sources, each with its one-character code (a). */
package r7;

public enum i_2 {
    UNSET('0'),
    MANIFEST('1'),
    INITIALIZATION('2'),
    API('3'),
    TCF('4');

    public final char a;

    i_2(char code) {
        this.a = code;
    }
}
