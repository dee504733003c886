/**
 * Open module exporting the parser, formula and formula-evaluation packages; every package is also
 * open to runtime reflection.
 */
open module ln.expression {

    requires ln.base_lang;
    requires ln.base_data;
    requires ln.base_util;
    requires ln.base_binding;
    requires static org.jetbrains.annotations;
    requires jdk.unsupported;
    requires com.lucanet.base;
    requires com.fasterxml.jackson.annotation;
    requires com.fasterxml.jackson.databind;

    exports ln.expression.parser;
    exports ln.expression.formula;
    exports ln.expression.formula.builder.evaluation;
}
