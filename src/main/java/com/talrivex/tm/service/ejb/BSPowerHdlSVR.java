package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.BSPowerHdlSVO;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**省内业务服务远程接口定义
 * 
 *
 */
public interface BSPowerHdlSVR extends EJBObject {

	/**人员服务受理确认
	 * @param bsPowerSVO
	 * @return成功消息
	 * @throws SysException,AppException
	 * @throws RemoteException
	 */
	public String confim(BSPowerHdlSVO bsPowerSVO) throws AppException, SysException,RemoteException;
	
	/**停机原因下拉列表
	 * @return List<ParamVO>
	 * @throws SysException,AppException
	 * @throws RemoteException
	 */
	public  List getStopMainProd()throws AppException,SysException,RemoteException;
}
