/*
 * Local business view of the WoCancelCheck session bean, listing the same ten operations the bean
 * implements, each of which the bean commits or rolls back as its own transaction.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBLocalObject;

/**
 * As an EJBLocalObject these methods declare no RemoteException and are called within one JVM, so
 * List and VO arguments are passed by reference, not serialized.
 */
public interface WoCancelCheckSVRLocal extends EJBLocalObject{
	public Map init(AdvQueryMVO qmvo, PagInfo pif)
		throws SysException, AppException;
	public PagView query(AdvQueryMVO qmvo, PagInfo pif)
		throws SysException, AppException;
	public List findToExcel(AdvQueryMVO qmvo)
		throws SysException, AppException;
	public Map initModReason(List list)
		throws SysException, AppException ;
	public void modWoAndQuery(List list , String staffId)
		throws SysException, AppException ;
	public HashMap initGoBackReason(List list)
		throws SysException, AppException;
	public void failReturn(List list)
		throws SysException, AppException;
	public Map initExpForwardInvoke(String expFlowId)
		throws SysException, AppException;
	public Map initExpBackwardInvoke(String expFlowId)
		throws SysException, AppException;
	public String forwardToCRM(WoSVO svo)
		throws SysException, AppException;
}
