// Stand-in for the ad SDK's JS function: a named function on an engine with its input and output converters.
package app.ads.glue;

public final class JsFunction<I, O> {
    public final JsEngine engine;
    public final String name;
    public final JsonConverter<I> input;
    public final JsonConverter<O> output;

    public JsFunction(JsEngine engine, String name, JsonConverter<I> input, JsonConverter<O> output) {
        this.engine = engine;
        this.name = name;
        this.input = input;
        this.output = output;
    }
}
