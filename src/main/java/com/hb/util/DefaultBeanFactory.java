/*
 * Gives static access to Spring bean factories through SingletonBeanFactoryLocator, looking beans
 * up by factory name, with default used when none is given.
 */
package com.hb.util;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.access.BeanFactoryLocator;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.beans.factory.access.SingletonBeanFactoryLocator;

public class DefaultBeanFactory {
	private static final String APP_CTX = "default";
	/**
	 * Shared static setting; while null, the locator's default resource is used.
	 */
	private static String selector;

	public static final Object getBean(String beanName) {
		return getBean(beanName, APP_CTX);
	}

	public static final Object getBean(String beanName, String ctxName) {
		return getFactory(ctxName).getBean(beanName);
	}

	public static final boolean isSingleton(String beanName) {
		return isSingleton(beanName, APP_CTX);
	}

	public static final boolean isSingleton(String beanName, String ctxName) {
		return getFactory(ctxName).isSingleton(beanName);
	}

	protected static final BeanFactory getFactory(String ctxName) {
		// The locator and factory reference are fetched again on every lookup.
		BeanFactoryLocator beanFactoryLocator = selector == null ? SingletonBeanFactoryLocator.getInstance() : SingletonBeanFactoryLocator.getInstance(selector);
		BeanFactoryReference ref = beanFactoryLocator.useBeanFactory(ctxName);
		return ref.getFactory();
	}

	public static final BeanFactory getFactory() {
		BeanFactoryLocator beanFactoryLocator = selector == null ? SingletonBeanFactoryLocator.getInstance() : SingletonBeanFactoryLocator.getInstance(selector);
		BeanFactoryReference ref = beanFactoryLocator.useBeanFactory(APP_CTX);
		return ref.getFactory();
	}

	/**
	 * Affects only lookups made after it is called, for every caller in the class loader.
	 */
	public static void setSelector(String selector) {
		DefaultBeanFactory.selector = selector;
	}
}
