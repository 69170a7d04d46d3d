/*
 * Dagger factory that picks between two c32 providers on each get call, based on the current zi2
 * config.
 */
package unnamed;

import com.google.common.base.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelProvider implements Factory<Object> {
  public final Provider<c32<mp1, hj2, b02>> asyncProvider;

  public final Provider<c32<mp1, hj2, c02>> syncProvider;

  public final Provider<zi2> configProvider;

  public ModelProvider(Provider<c32<mp1, hj2, b02>> asyncProvider,
      Provider<c32<mp1, hj2, c02>> syncProvider, Provider<zi2> configProvider) {
    this.asyncProvider = asyncProvider;
    this.syncProvider = syncProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    zi2 config = configProvider.get();
    ry1 model;
    // the configured mode selects which provider supplies the model
    switch (qp1.a[config.n.a - 1]) {
      case 1:
        model = asyncProvider.get();
        break;
      default:
        model = syncProvider.get();
        break;
    }
    // A null from the chosen provider throws NullPointerException instead of being injected.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
