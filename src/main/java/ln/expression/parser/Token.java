/*
 * Immutable pair of a token category and its source text.
 */
package ln.expression.parser;

public class Token {

    private final TokenType type;
    private final String value;

    public Token(TokenType type, String value) {
        this.type = type;
        this.value = value;
    }

    public TokenType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Renders as TYPE(value), for example OPERATOR(+), the form used in parser error messages.
     */
    @Override
    public String toString() {
        return type + "(" + value + ")";
    }
}
