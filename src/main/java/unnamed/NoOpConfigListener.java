package unnamed;

/**
 * Слушатель событий {@link ConfigEvent}, который не предпринимает никаких действий.
 */
public final class NoOpConfigListener implements ConfigListener {

	/**
	 * Ignores every event; usable wherever a listener is required.
	 */
	@Override
	public void onConfigChanged(ConfigEvent event) {
		// do nothing
	}

}
