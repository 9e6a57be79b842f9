package com.sellebex.spideriptv.fr.viewmodel;

/**
 * Each view model here uses destroy() to release its context, listener and any running request.
 */
public interface ViewModel {

    /**
     * Clean up method when the Activity with ViewModel is destroyed
     */
    void destroy();

}
