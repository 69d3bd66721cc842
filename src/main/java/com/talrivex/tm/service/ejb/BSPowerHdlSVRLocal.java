package com.talrivex.tm.service.ejb;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.BSPowerHdlSVO;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**省内业务服务本地接口
 * 
 *
 */
public interface BSPowerHdlSVRLocal extends EJBLocalObject {

	/**人员服务受理确认
	 * @param bsPowerSVO
	 * @return成功消息
	 * @throws SysException,AppException
	 */
	public String confim(BSPowerHdlSVO bsPowerSVO) throws AppException, SysException;
	
	/**停机原因下拉列表
	 * @return List<ParamVO>
	 * @throws SysException,AppException
	 */
	public  List getStopMainProd()throws AppException,SysException;
}
