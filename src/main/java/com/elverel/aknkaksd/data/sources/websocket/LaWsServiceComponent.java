/*
 * Gives Hilt's service component a member-injection method for LaWsService, which
 * WebSocketServiceBase calls once from onCreate to fill the service's injected fields.
 */
package com.elverel.aknkaksd.data.sources.websocket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = LaWsService.class
)
@GeneratedEntryPoint
public interface LaWsServiceComponent {
  void inject(LaWsService service);
}
