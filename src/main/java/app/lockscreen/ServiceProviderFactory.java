/*
 * Builds a provider by wrapping the given NodeProvider in a ChildDelegate held by a
 * ProviderWrapper.
 */
package app.lockscreen;

final class ServiceProviderFactory extends FactoryBase
{
    @Override
    public final Object createProvider(NodeProvider provider)
    {
        ChildDelegate childdelegate = new ChildDelegate(this, provider);
        return new ProviderWrapper(childdelegate);
    }
}
