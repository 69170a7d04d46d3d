package unnamed;

import com.google.common.base.Preconditions;

public final class ModelProvider implements s63 {
  public final z63<c32<mp1, hj2, b02>> asyncProvider;

  public final z63<c32<mp1, hj2, c02>> syncProvider;

  public final z63<zi2> configProvider;

  public ModelProvider(z63<c32<mp1, hj2, b02>> asyncProvider,
      z63<c32<mp1, hj2, c02>> syncProvider, z63<zi2> configProvider) {
    this.asyncProvider = asyncProvider;
    this.syncProvider = syncProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The config is read on every get, so the chosen provider can change between calls.
    zi2 config = configProvider.get();
    ry1 model;
    // the configured mode selects which provider supplies the model
    switch (qp1.a[config.n.a - 1]) {
      case 1:
        model = asyncProvider.get();
        break;
      // Every mode not mapped to 1 uses the sync provider.
      default:
        model = syncProvider.get();
        break;
    }
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
