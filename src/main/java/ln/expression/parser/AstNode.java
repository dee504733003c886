/*
 * Tree node that pairs one token with a mutable child list, which starts empty and is filled
 * directly by callers through getChildren.
 */
package ln.expression.parser;

import java.util.ArrayList;
import java.util.List;

public class AstNode {

    private final Token token;
    private final List<AstNode> children = new ArrayList<>();

    private AstNode(Token token) {
        this.token = token;
    }

    public static AstNode create(Token token) throws ParseException {
        return new AstNode(token);
    }

    public Token getToken() {
        return token;
    }

    /**
     * Returns the live list, so parsers attach operands by adding to it.
     */
    public List<AstNode> getChildren() {
        return children;
    }
}
