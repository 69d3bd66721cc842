package com.talrivex.pub.exception;

/**
 * 数据缓存异常：缓存的参考数据刷新出错时抛出
 */
public class DataCacheException extends GenericException {
	private static final long serialVersionUID = 1L;

	public DataCacheException(String errCode, String errMsg) {
		super(errCode, errMsg);
	}
}
