/*
 * An immutable triple of DiIds: a container shared by two elements and the start and end elements
 * it was found for, all fixed by the constructor.
 */
package com.belvidex.jboogie.model_management;

import com.belvidex.jboogie.openapi.DiId;

public class CommonContainerInfo {

	private final DiId containerId;
	private final DiId startId;
	private final DiId endId;

	public CommonContainerInfo(DiId containerId, DiId startId, DiId endId) {
		this.containerId = containerId;
		this.startId = startId;
		this.endId = endId;
	}

	public DiId getContainerId() {
		return containerId;
	}

	public DiId getStartId() {
		return startId;
	}

	public DiId getEndId() {
		return endId;
	}
}
